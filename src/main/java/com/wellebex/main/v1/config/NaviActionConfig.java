package com.wellebex.main.v1.config;

import android.content.Context;

import com.ali.fixHelper;
import com.wellebex.main.v1.entity.config.NaviActionEntity;

import java.io.InputStream;
import java.util.Map;

public class NaviActionConfig {
	private Map<String, NaviActionEntity> naviActionCache = null;
	private static NaviActionConfig naviActionConfig;

	static {
		fixHelper.fixfunc(new int[]{755, 756, 757});
	}

	public static NaviActionConfig getInstance() {
		if (naviActionConfig == null) {
			synchronized (NaviActionConfig.class) {
				naviActionConfig = new NaviActionConfig();
			}
		}
		return naviActionConfig;
	}
	
	public native String getNaviAction(String actionId, boolean isLogined);
	
	public native boolean isNaviNeedPower(String actionId);

	private native Map<String, NaviActionEntity> parserConfigInfos(
			InputStream xml, Context context) throws Exception;
}
