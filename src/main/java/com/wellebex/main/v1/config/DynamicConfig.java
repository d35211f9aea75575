/*
 * Keeps three server-side lookup tables in a SharedPreferences file and refreshes them in two
 * rounds. updateDynamicConfig asks for a change timestamp at most once an hour.
 * DynamicConfigClosure hands the reply to updateConfigTime, which requests the cancelReason,
 * folkName and idCardType tables when that timestamp is newer than the stored one.
 * DynamicConfigClosure2 then writes each table.
 */
package com.wellebex.main.v1.config;

import android.content.Context;

import com.ali.fixHelper;

public class DynamicConfig {
    private static final int UPDATE_INTERVAL = 60 * 60 * 1000;
    private Context context;

    static {
        fixHelper.fixfunc(new int[]{9008, 9009, 9010, 9011, 9012});
    }

    static void access$000(DynamicConfig dynamicConfig, String timestamp) {
        dynamicConfig.updateConfigTime(timestamp);
    }

    static Context access$100(DynamicConfig dynamicConfig) {
        return dynamicConfig.context;
    }

    public DynamicConfig(Context context) {
        this.context = context;
    }

    private void updateCancelReason(long timestamp) {
        com.wellebex.netbus.v1.request.MainRequestManager.getDynamicConfigRes(context, "cancelReason", timestamp, new DynamicConfigClosure2(this));
    }

    /**
     * Example: with 100 stored, a server value of "150" stores 150 and requests each table with
     * 100, while "100", an older value or unparsable text does nothing. The new value is stored
     * before the replies arrive, and a failed table reply resets it to 0.
     */
    private void updateConfigTime(String timestamp) {
        long time;
        try {
            time = Long.parseLong(timestamp);
        } catch (Exception e) {
            return;
        }
        android.content.SharedPreferences sp = context.getSharedPreferences(com.wellebex.main.v1.contants.MainContants.SHAREDPREFERENCES_XML_DYNAMIC, 0);
        long known = sp.getLong("timestamp", 0);
        if (time <= known) {
            return;
        }
        // 只取本地时间戳之后有变化的配置
        sp.edit().putLong("timestamp", time).commit();
        updateCancelReason(known);
        updateFolkName(known);
        updateIDCardType(known);
    }

    private void updateFolkName(long timestamp) {
        com.wellebex.netbus.v1.request.MainRequestManager.getDynamicConfigRes(context, "folkName", timestamp, new DynamicConfigClosure2(this));
    }

    private void updateIDCardType(long timestamp) {
        com.wellebex.netbus.v1.request.MainRequestManager.getDynamicConfigRes(context, "idCardType", timestamp, new DynamicConfigClosure2(this));
    }

    public void updateDynamicConfig() {
        android.content.SharedPreferences sp = context.getSharedPreferences(com.wellebex.main.v1.contants.MainContants.SHAREDPREFERENCES_XML_DYNAMIC, 0);
        long now = System.currentTimeMillis();
        if (now - sp.getLong("checkTime", 0) < UPDATE_INTERVAL) {
            return;
        }
        // Written before the request, so another call within the hour returns early even while
        // this one is pending; DynamicConfigClosure.onFail removes it again.
        sp.edit().putLong("checkTime", now).commit();
        com.wellebex.netbus.v1.request.MainRequestManager.getDynamicConfigTimeRes(context, new DynamicConfigClosure(this));
    }
}
