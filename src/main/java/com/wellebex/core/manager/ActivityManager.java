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
	
	public native void putActivity(Activity activity);
	
	public native void putActivity(String activityName, Activity activity, boolean finishHouse);
	
	public native void putActivity(String activityName, Activity activity);
	
	public native void putService(String serviceName);
	
	public native void only(String... activityNames);
	
	public native void only(String activityNames);
	
	public native void finish(String activityName);
	
	public native boolean isActivityExist(String actName);
	
	public native void exit();
}
