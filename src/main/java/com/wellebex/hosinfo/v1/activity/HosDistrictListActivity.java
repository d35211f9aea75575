/*
 * Screen listing hospital districts inside a DistrictListFragment. The district list and an intro
 * type are restored from saved state; an empty or missing list shows the empty view, otherwise the
 * list is passed to the fragment as arguments. When a district is picked, the intro type decides
 * which list screen opens next, with the district id as an extra.
 */
package com.wellebex.hosinfo.v1.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;

import android.content.Intent;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.district.v1.fragment.DistrictListFragment;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.district.v1.listener.IDistrictSelectListener;
import com.wellebex.netbus.v1.response.hos.HosAreaListRes;

import java.util.ArrayList;

@SuppressWarnings("unchecked")
public class HosDistrictListActivity extends WellebexBaseActivity implements IDistrictSelectListener {

    @InjectView //ToolBar
    private Toolbar wellebexToolBar;

    private FragmentManager fragmentManager;

    private ArrayList<HosAreaListRes> hosAreaList = null;
    /**
     * -1 when not restored from saved state; onSelectDistriceInfo uses it to choose the next
     * screen.
     */
    private int introType = -1;

    static {
        fixHelper.fixfunc(new int[]{6210, 6211, 6212, 6213, 6214, 6215, 6216, 6217});
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hos_fragment_activity;
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(R.string.hos_district_title);
        fragmentManager = getSupportFragmentManager();
        if (!getInitData()) {
            setViewByStatus(EMPTY_VIEW);
            return;
        }
        initViewData();
    }

    @Override
    protected void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);
        if (savedInstanceState != null) {
            hosAreaList = savedInstanceState.getParcelableArrayList("hosAreaList");
            introType = savedInstanceState.getInt("hosIntroSelectType", -1);
        }
    }

    private boolean getInitData() {
        return hosAreaList != null && !hosAreaList.isEmpty();
    }

    private void initViewData() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("hosAreaList", hosAreaList);
        initFragment(R.id.hosFragmentContainer, 0, bundle);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving both values lets a recreated screen rebuild the same list and the same routing.
        outState.putParcelableArrayList("hosAreaList", hosAreaList);
        outState.putInt("hosIntroSelectType", introType);
    }

    private void initFragment(int resId, int fragmentType,Bundle bundle) {
        // After recreation the fragment manager already holds the restored fragment, so this check
        // stops a second copy being added on top.
        if (fragmentManager.findFragmentById(resId) == null) {
            DistrictListFragment fragment = new DistrictListFragment();
            fragment.setArguments(bundle);
            // commitAllowingStateLoss lets the commit go through even if the activity state has
            // already been saved.
            fragmentManager.beginTransaction().add(resId, fragment).commitAllowingStateLoss();
        }
    }

    /**
     * Only introType 1 opens HosOffListActivity; any other value, including the default -1, opens
     * HosDocListActivity.
     */
    @Override
    public void onSelectDistriceInfo(HosAreaListRes districtRes) {
        // 1 科室介绍 2 医生简介
        startActivity(new Intent(this, introType == 1 ? HosOffListActivity.class : HosDocListActivity.class).putExtra("hosAreaId", districtRes.getHosDistId()));
    }
}
