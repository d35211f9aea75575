/*
 * Provides one process-wide server manager whose class is named by subClassName and instantiated
 * through its no-argument constructor on the first getInstance call.
 */
package com.wellebex.abs.manager;

import android.content.Context;

/** 服务器管理对象-抽象类
 */

public abstract class ServerManager {
	
	public static String subClassName;
	/**
	 * 初始化服务器环境
	 * @param context
	 */
	public abstract void initServer(Context context);
	
	private static ServerManager serverManager;	
	@SuppressWarnings("unused")
	public static ServerManager getInstance() {
		if (serverManager == null) {
			synchronized (ServerManager.class) {
				if (serverManager == null) {
					try {
						serverManager = (ServerManager) Class.forName(subClassName).newInstance();
					} catch (Exception e) {
						e.printStackTrace();
						// After printing the stack trace, an instance whose initServer does
						// nothing is kept for the rest of the process.
						serverManager = new ServerManager() {
							@Override
							public void initServer(Context context) {

							}
						};
					}
				}
			}
		}
		return serverManager;
	}
}
