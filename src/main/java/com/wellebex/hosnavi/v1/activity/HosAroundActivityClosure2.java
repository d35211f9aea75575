package com.wellebex.hosnavi.v1.activity;

import com.ali.fixHelper;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;

class HosAroundActivityClosure2 implements BaiduMap.OnMarkerClickListener {
    final HosAroundActivity activity;

    static {
        fixHelper.fixfunc(new int[]{2716, 1});
    }

    HosAroundActivityClosure2(HosAroundActivity activity) {
        this.activity = activity;
    }

    @Override
    public native boolean onMarkerClick(Marker marker);
}
