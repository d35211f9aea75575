/*
 * Marker click listener that requests the detail of a search-result marker, using the uid stored
 * in its extraInfo.
 */
package com.wellebex.hosnavi.v1.activity;

import com.baidu.mapapi.search.poi.PoiDetailSearchOption;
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
    public boolean onMarkerClick(Marker marker) {
        // 点击周边地点的标记查看详情，医院标记无详情
        if (marker.getExtraInfo() == null || marker.getExtraInfo().getString("uid") == null) {
            // Markers without a uid, such as the centre marker, are not handled, so false is
            // returned and no detail search starts.
            return false;
        }
        HosAroundActivity.access$400(activity).searchPoiDetail(new PoiDetailSearchOption().poiUid(marker.getExtraInfo().getString("uid")));
        return true;
    }
}
