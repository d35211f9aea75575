/*
 * Holds the bottom tabs currently in use and limits refreshing them from the server to once an
 * hour. updateDiscover sends the request with a DiscoverConfigClosure, which writes lastUpdateTime
 * back through access$002: the current time on success, or 0 on failure so the next call asks
 * again. updateDiscoverconfig rebuilds three parallel lists, so index i of each list describes the
 * same tab.
 */
package com.wellebex.main.v1.config;

import android.content.Context;

import com.ali.fixHelper;
import com.wellebex.main.R;
import com.wellebex.main.v1.entity.config.BottomBarTabConfigEntity;
import com.wellebex.main.v1.entity.config.ViewConfigEntity;
import com.wellebex.netbus.v1.request.SystemRequestManager;

import java.util.ArrayList;
import java.util.List;

public class DiscoverConfig {
    /**
     * Starts at 0, so the first updateDiscover call always sends a request.
     */
    private long lastUpdateTime;
    private static final long UPDATE_INTERVAL = 3600 * 1000;
    /** 底部tab及其fragment类名、是否需要登录 */
    private List<BottomBarTabConfigEntity> bottomTabList = new ArrayList<>();
    private List<String> fragmentClassList = new ArrayList<>();
    private List<Boolean> fragmentLoginPowerList = new ArrayList<>();

    static {
        fixHelper.fixfunc(new int[]{3590, 3591});
    }

    static long access$002(DiscoverConfig discoverConfig, long updateTime) {
        discoverConfig.lastUpdateTime = updateTime;
        return updateTime;
    }

    /**
     * A call 1,800,000 ms after the last update sends nothing; the gap must be more than 3,600,000
     * ms.
     */
    private boolean shouldUpdateDiscover() { return System.currentTimeMillis() - lastUpdateTime > UPDATE_INTERVAL; }

    public void updateDiscover(Context context) {
        if (shouldUpdateDiscover()) {
            SystemRequestManager.getDiscoverConfigRes(context, new DiscoverConfigClosure(this));
        }
    }

    /**
     * 按discover.xml的界面配置更新底部tab
     */
    public void updateDiscoverconfig(List<ViewConfigEntity> viewConfigList) {
        // New lists replace the old ones, so lists that callers got earlier from the getters keep
        // the previous tabs; an empty input leaves all three lists empty.
        bottomTabList = new ArrayList<>();
        fragmentClassList = new ArrayList<>();
        fragmentLoginPowerList = new ArrayList<>();
        for (ViewConfigEntity viewConfig : viewConfigList) {
            BottomBarTabConfigEntity tab = viewConfig.getTabConfig();
            bottomTabList.add(tab);
            fragmentClassList.add(tab.getFragmentClass());
            fragmentLoginPowerList.add(tab.isNeedLogined());
        }
    }

    public int getToolbarColor() {
        return AppConfig.getInstance().getContext().getResources().getColor(R.color.theme);
    }

    public int getStatusColor() {
        return AppConfig.getInstance().getContext().getResources().getColor(R.color.theme_dark);
    }

    public List<String> getFragmentClassList() {
        return fragmentClassList;
    }

    public List<Boolean> getFragmentLoginPowerList() {
        return fragmentLoginPowerList;
    }

    public List<BottomBarTabConfigEntity> getBottomTabList() {
        return bottomTabList;
    }
}
