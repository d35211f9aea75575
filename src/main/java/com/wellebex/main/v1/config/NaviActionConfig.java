/*
 * Maps navigation action ids to a target, read from a bundled XML raw resource on first use.
 * getInstance returns one shared object. isNaviNeedPower loads the map into naviActionCache while
 * it is still null, and getNaviAction calls it first, so the cache is filled before it is read. An
 * action that needs power sends a logged-out user to the login activity; otherwise the native
 * action wins when non-empty, and the web action is used when it is not.
 */
package com.wellebex.main.v1.config;

import android.content.Context;
import android.util.Xml;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.core.app.Ioc;
import com.wellebex.core.util.Handler_String;
import com.wellebex.main.v1.entity.config.NaviActionEntity;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

public class NaviActionConfig {
	/**
	 * Null until the first load; a failed load leaves an empty map, so the file is not read again
	 * and every id counts as unknown.
	 */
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
	
	public String getNaviAction(String actionId, boolean isLogined) {
		// 需要登录而未登录：先到登录页
		if (isNaviNeedPower(actionId) && !isLogined) {
			return "com.wellebex.user.v1.activity.UserLoginActivity";
		}
		NaviActionEntity entity = naviActionCache.get(actionId);
		if (entity == null) {
			return null;
		}
		// Example: an empty nativeAction with a webAction set returns the web action; when both
		// are empty, whatever webAction holds is returned.
		return Handler_String.isEmpty(entity.getNativeAction()) ? entity.getWebAction() : entity.getNativeAction();
	}
	
	public boolean isNaviNeedPower(String actionId) {
		if (naviActionCache == null) {// 首次使用时读取应用自带的导航动作配置
			Context context = AppConfig.getInstance().getContext();
			try {
				naviActionCache = parserConfigInfos(context.getResources().openRawResource(R.raw.wellebex_navi_action), context);
			} catch (Exception e) {
				Ioc.getIoc().getLogger().e(e);
				naviActionCache = new HashMap<String, NaviActionEntity>();
			}
		}
		NaviActionEntity entity = naviActionCache.get(actionId);
		// An unknown id gives false, so getNaviAction skips the login check and then returns null
		// for it.
		return entity != null && entity.isNeedPower();
	}

	private Map<String, NaviActionEntity> parserConfigInfos(
			InputStream xml, Context context) throws Exception {
		// <action><actionId/><nativeAction/><webAction/><needPower/></action>，按actionId(导航项appCode)保存
		Map<String, NaviActionEntity> actions = new HashMap<String, NaviActionEntity>();
		NaviActionEntity action = null;
		String actionId = null;
		XmlPullParser pullParser = Xml.newPullParser();
		pullParser.setInput(xml, "UTF-8");
		for (int event = pullParser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = pullParser.next()) {
			// getName is null for text events, so those fall through every branch.
			String key = pullParser.getName();
			if (event == XmlPullParser.START_TAG && "action".equals(key)) {
				action = new NaviActionEntity();
			} else if (event == XmlPullParser.START_TAG && "actionId".equals(key)) {
				actionId = pullParser.nextText().trim();
			} else if (event == XmlPullParser.START_TAG && "nativeAction".equals(key)) {
				action.setNativeAction(pullParser.nextText().trim());
			} else if (event == XmlPullParser.START_TAG && "webAction".equals(key)) {
				action.setWebAction(pullParser.nextText().trim());
			} else if (event == XmlPullParser.START_TAG && "needPower".equals(key)) {
				action.setNeedPower(Boolean.parseBoolean(pullParser.nextText().trim()));
			} else if (event == XmlPullParser.END_TAG && "action".equals(key)) {
				// A repeated actionId replaces the earlier entry.
				actions.put(actionId, action);
			}
		}
		return actions;
	}
}
