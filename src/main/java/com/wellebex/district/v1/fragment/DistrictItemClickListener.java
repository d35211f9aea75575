/*
 * Forwards a tapped district row to the hosting activity. When the fragment's activity implements
 * IDistrictSelectListener and the adapter returns a non-null item for the tapped position, that
 * item is cast to HosAreaListRes and passed to onSelectDistriceInfo; otherwise the tap does
 * nothing.
 */
package com.wellebex.district.v1.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnItemClickEffectiveListener;
import com.wellebex.district.v1.listener.IDistrictSelectListener;
import com.wellebex.netbus.v1.response.hos.HosAreaListRes;

/**
 * 区域列表Item点击监听
 *
 */

class DistrictItemClickListener extends OnItemClickEffectiveListener {
    /**
     * Fragment that owns the list, used to look up the current activity on each click.
     */
    final DistrictListFragment outer;

    static {
        fixHelper.fixfunc(new int[]{10391, 1});
    }

DistrictItemClickListener(DistrictListFragment outer){this.outer=outer;}
    @Override
    public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id) {
        // 选中的院区交给所在的Activity
        if (outer.getActivity() instanceof IDistrictSelectListener && parent.getItemAtPosition(position) != null) {
            ((IDistrictSelectListener) outer.getActivity()).onSelectDistriceInfo((HosAreaListRes) parent.getItemAtPosition(position));
        }
    }
}
