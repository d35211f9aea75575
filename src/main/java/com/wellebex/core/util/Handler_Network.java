/*
 * Answers connectivity questions for a given Context by reading the ConnectivityManager and
 * TelephonyManager system services. Every check queries current network state on each call and
 * keeps no state of its own. The three checks are static, while the roaming query needs an
 * instance.
 */
package com.wellebex.core.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.ali.fixHelper;

/**
 * 功能描述：网络判断.
 */
public class Handler_Network {

    static {
        fixHelper.fixfunc(new int[]{5668, 1});
    }

    /**
     * Gprs网络是否可用
     */
    public static boolean checkGprsNetwork(Context context) {
        boolean has = false;
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        TelephonyManager mTelephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        if (info == null) {
            // 当前没有活动网络
            return false;
        }
        int netType = info.getType();
        int netSubtype = info.getSubtype();
        // Counts only a UMTS mobile network that is not roaming. Other mobile subtypes, such as
        // LTE or EDGE, return false even when connected.
        if (netType == ConnectivityManager.TYPE_MOBILE && netSubtype == TelephonyManager.NETWORK_TYPE_UMTS
                && !mTelephony.isNetworkRoaming()) {
            has = info.isConnected();
        }
        return has;
    }

    /**
     * Wifi网络是否可用
     */
    public static boolean checkWifiNetwork(Context context) {
        boolean has = false;
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        if (info == null) {
            // 当前没有活动网络
            return false;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            has = info.isConnected();
        }
        return has;
    }

    /**
     *  判断网络是否可用
     */
    public static boolean isNetworkAvailable(Context context) {
    	// A null context or a finishing Activity is reported as offline without querying any
    	// service.
    	if(context==null) {
    		return false;
    	}else if(context instanceof Activity && ((Activity)context).isFinishing()) {
    		// Activity上下文已经销毁
    		return false;
    	}
        ConnectivityManager manager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if(manager==null) {
            return false;
        }else{
            // Unlike the two checks above, this scans every network rather than only the active
            // one. It returns true on the first entry in CONNECTED state, and false for a null
            // array or when no entry is connected.
            NetworkInfo[] info = manager.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    public boolean isNetworkRoaming(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A missing TelephonyManager is reported as not roaming.
        return tm != null && tm.isNetworkRoaming();
    }
}
