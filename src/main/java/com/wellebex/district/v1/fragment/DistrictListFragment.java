/*
 * Shows a list of hospital districts passed in through the fragment arguments under the key
 * hosAreaList. initLayout reads that list first and shows the empty view when it is null or empty.
 * Otherwise a ListViewDataAdapter built with DistrictViewHolderCreator renders each entry, and
 * DistrictItemClickListener hands taps on a row to the activity.
 */
package com.wellebex.district.v1.fragment;

import android.widget.ListView;

import com.wellebex.R;

import com.ali.fixHelper;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.core.adapter.ListViewDataAdapter;
import com.wellebex.netbus.v1.response.hos.HosAreaListRes;

import java.util.ArrayList;

public class DistrictListFragment extends WellebexBaseFragment {
    @InjectView
    private ListView districtLvList;

    /**
     * Stays null until getInitData finds it in the arguments; the adapter is given this same list.
     */
    private ArrayList<HosAreaListRes> hosAreaList = null;

    static {
        fixHelper.fixfunc(new int[]{1023, 1024, 1025});
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hos_district_list_fragment;
    }

    @Override
    protected void initLayout() {
        if (!getInitData()) {
            setViewByStatus(EMPTY_VIEW);
            return;
        }
        ListViewDataAdapter<HosAreaListRes> adapter = new ListViewDataAdapter<HosAreaListRes>(new DistrictViewHolderCreator(this));
        adapter.refreshDataList(hosAreaList);
        districtLvList.setAdapter(adapter);
        districtLvList.setOnItemClickListener(new DistrictItemClickListener(this));
    }

    /**
     * 获取传递的数据
     *
     * @return 是否成功获取到数据
     */
    private boolean getInitData() {
        if (getArguments() != null) {
            hosAreaList = getArguments().getParcelableArrayList("hosAreaList");
        }
        // Null arguments, a missing key and an empty list all count as no data.
        return hosAreaList != null && !hosAreaList.isEmpty();
    }
}
