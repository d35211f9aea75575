/*
 * Marker click listener for the route map that toasts the tapped marker's title: the place name
 * for the destination marker, or the "my location" text for the device marker. It returns true to
 * mark the click as handled.
 */
package com.wellebex.hosnavi.v1.activity;

import com.wellebex.core.util.Handler_Prompt;
import com.ali.fixHelper;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;

class HosMapActivityClosure implements BaiduMap.OnMarkerClickListener {
    final HosMapActivity activity;

    static {
        fixHelper.fixfunc(new int[]{3055, 1});
    }

    HosMapActivityClosure(HosMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // 点击标记显示其名称
        Handler_Prompt.showToast(marker.getTitle());
        return true;
    }
}
