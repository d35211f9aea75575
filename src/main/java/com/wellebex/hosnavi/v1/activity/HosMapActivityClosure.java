package com.wellebex.hosnavi.v1.activity;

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
    public native boolean onMarkerClick(Marker marker);
}
