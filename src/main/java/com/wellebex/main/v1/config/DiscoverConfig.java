package com.wellebex.main.v1.config;

import android.content.Context;

import com.ali.fixHelper;

public class DiscoverConfig {
    private long lastUpdateTime;
    private static final long UPDATE_INTERVAL = 3600 * 1000;

    static {
        fixHelper.fixfunc(new int[]{3590, 3591});
    }

    static long access$002(DiscoverConfig discoverConfig, long updateTime) {
        discoverConfig.lastUpdateTime = updateTime;
        return updateTime;
    }

    private native boolean shouldUpdateDiscover();

    public native void updateDiscover(Context context);
}
