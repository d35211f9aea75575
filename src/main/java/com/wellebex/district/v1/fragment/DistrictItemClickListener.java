package com.wellebex.district.v1.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnItemClickEffectiveListener;

/**
 * 区域列表Item点击监听
 *
 */

class DistrictItemClickListener extends OnItemClickEffectiveListener {
    final DistrictListFragment outer;

    static {
        fixHelper.fixfunc(new int[]{10391, 1});
    }

DistrictItemClickListener(DistrictListFragment outer){this.outer=outer;}
    @Override
    public native void onItemClickEffective(AdapterView<?> parent, View view, int position, long id);
}
