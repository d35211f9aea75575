/*
 * Process-wide registry of open activities keyed by name, plus a list of service class names,
 * reached through a lazily created singleton. putActivity adds entries, while finish, only and
 * exit close activities by first removing them from the map and then calling finish(). exit stops
 * the registered services and then closes every tracked activity.
 */
package com.wellebex.core.manager;

import android.app.Activity;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 自定义Activity管理器
 * 
 *
 */

public class ActivityManager {

	static {
		fixHelper.fixfunc(new int[]{1218, 1219, 1220, 1221, 1222, 1223, 1224, 1225, 1226});
	}

	//Activity管理集
	private Map<String,Activity> activityMap = new HashMap<String, Activity>();
	//服务管理集
	private List<String> serviceList = new ArrayList<String>();
	
	private static ActivityManager instance ;
	
	private ActivityManager(){
	}
	
	public static ActivityManager getActivityManager(){
		if(instance == null){
			instance = new ActivityManager();
		}
		return instance ;
	}
	
	public void putActivity(Activity activity) {
		// Keys by fully qualified class name, so a second instance of the same class replaces the
		// first in the map without finishing it.
		putActivity(activity.getClass().getName(), activity);
	}
	
	public void putActivity(String activityName, Activity activity, boolean finishHouse) {
		// finishHouse：关闭已存在的同名页面
		Activity old = activityMap.put(activityName, activity);
		// The old activity is finished only when a different object took its name.
		if (finishHouse && old != null && old != activity) {
			old.finish();
		}
	}
	
	public void putActivity(String activityName, Activity activity) {
		putActivity(activityName, activity, false);
	}
	
	public void putService(String serviceName) {
		// Duplicate names are ignored, so each service gets one stop request in exit.
		if (!serviceList.contains(serviceName)) {
			serviceList.add(serviceName);
		}
	}
	
	public void only(String... activityNames) {
		// 只保留指定的页面，其余关闭
		List<String> keep = java.util.Arrays.asList(activityNames);
		// Loops over a copy of the keys because finish removes entries from the map during the
		// loop.
		for (String name : new ArrayList<String>(activityMap.keySet())) {
			if (!keep.contains(name)) {
				finish(name);
			}
		}
	}
	
	public void only(String activityNames) {
		only(new String[]{activityNames});
	}
	
	public void finish(String activityName) {
		Activity activity = activityMap.remove(activityName);
		// The entry is removed even when the activity is already finishing, and an unknown name
		// does nothing.
		if (activity != null && !activity.isFinishing()) {
			activity.finish();
		}
	}
	
	public boolean isActivityExist(String actName) {
		Activity activity = activityMap.get(actName);
		return activity != null && !activity.isFinishing();
	}
	
	public void exit() {
		// 停止登记的服务，关闭所有页面
		for (Activity activity : activityMap.values()) {
			for (String service : serviceList) {
				activity.stopService(new android.content.Intent().setClassName(activity, service));
			}
			// The break lets the outer loop run at most once: the first activity in the map serves
			// only as the Context for the stop intents. With no tracked activities, no stop is
			// sent.
			break;
		}
		serviceList.clear();
		for (String name : new ArrayList<String>(activityMap.keySet())) {
			finish(name);
		}
	}
}
