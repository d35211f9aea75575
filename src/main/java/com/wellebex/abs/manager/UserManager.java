package com.wellebex.abs.manager;

import android.content.Context;

/** 用户管理-抽象类
 */
public abstract class UserManager {

	/**
	 * 应用上下文, 由Application在启动时设置
	 */
	protected static Context context;
}
