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

    public DynamicConfig(Context context) {
        this.context = context;
    }

    private native void updateCancelReason(long timestamp);

    private native void updateConfigTime(String timestamp);

    private native void updateFolkName(long timestamp);

    private native void updateIDCardType(long timestamp);

    public native void updateDynamicConfig();
}
