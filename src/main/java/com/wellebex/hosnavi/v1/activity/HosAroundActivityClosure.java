/*
 * Click listener for one category item. It marks the clicked item as the only selected one in its
 * row. It then records the category's marker icon in the activity and starts a nearby search,
 * using the item's text as the keyword around the activity's coordinates and radius.
 */
package com.wellebex.hosnavi.v1.activity;

import android.view.ViewGroup;
import android.widget.TextView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class HosAroundActivityClosure extends OnClickEffectiveListener {
    final HosAroundActivity activity;
    final int gcodingId;

    static {
        fixHelper.fixfunc(new int[]{2860, 1});
    }

    HosAroundActivityClosure(HosAroundActivity activity, int gcodingId) {
        super();
        this.activity = activity;
        this.gcodingId = gcodingId;
    }

    @Override
    public void onClickEffective(View v) {
        // 选中该类别，检索医院周边的此类地点
        ViewGroup group = (ViewGroup) v.getParent();
        for (int i = 0; i < group.getChildCount(); i++) {
            // Every child is reset, so exactly one item in the row appears selected.
            group.getChildAt(i).setSelected(group.getChildAt(i) == v);
        }
        // The icon is stored before searching, because onGetPoiResult reads gcodingMarkerId when
        // the results arrive.
        HosAroundActivity.access$002(activity, gcodingId);
        HosAroundActivity.access$400(activity).searchNearby(new PoiNearbySearchOption().keyword(((TextView) v).getText().toString())
                .location(new LatLng(HosAroundActivity.access$200(activity), HosAroundActivity.access$300(activity))).radius(HosAroundActivity.access$100(activity)));
    }
}
