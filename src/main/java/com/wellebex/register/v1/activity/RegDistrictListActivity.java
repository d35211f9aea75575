/*
 * Lets the user pick a hospital district for registration. A DistrictListFragment shows
 * hosAreaList and reports the choice through onSelectDistriceInfo, which opens RegOffListActivity.
 * The list and register type are restored from and saved to the instance state; a missing or empty
 * list shows only the empty view.
 */
package com.wellebex.register.v1.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.district.v1.fragment.DistrictListFragment;
import com.wellebex.district.v1.listener.IDistrictSelectListener;
import com.wellebex.netbus.v1.response.hos.HosAreaListRes;
import com.wellebex.register.v1.contants.RegContants;

import java.util.ArrayList;

/** 区域选择 */
public class RegDistrictListActivity extends WellebexBaseActivity
        implements IDistrictSelectListener {
    @InjectView
    private Toolbar wellebexToolBar;
    /**
     * -1 stays unless saved state supplies a value, and it is forwarded unchanged to the fragment
     * and the next screen.
     */
    private int registerType = -1;
    private FragmentManager fragmentManager;
    private ArrayList<HosAreaListRes> hosAreaList = null;

    static {
        fixHelper.fixfunc(new int[]{9408, 9409, 9410, 9411, 9412, 9413, 9414, 9415});
    }

    @Override
    protected int getLayoutId() {
        return R.layout.reg_district_list_activity;
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(getString(R.string.reg_district_title));
        if (!getInitData()) {
            setViewByStatus(EMPTY_VIEW);
            return;
        }
        initViewData();
    }

    /**
     * 初始化view数据.
     */
    private void initViewData() {
        Bundle bnd = new Bundle();
        bnd.putParcelableArrayList(RegContants.BUNDLE_DATA_AREA_LIST, hosAreaList);
        bnd.putInt(RegContants.BUNDLE_DATA_REGISTER_TYPE, registerType);
        initFragment(R.id.regDistrictContainer, registerType, bnd);
    }

    @Override
    protected void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);
        // Values come only from saved state; without it registerType stays -1 and hosAreaList
        // null, so getInitData returns false.
        if (savedInstanceState != null) {
            registerType = savedInstanceState.getInt(RegContants.BUNDLE_DATA_REGISTER_TYPE, -1);
            hosAreaList = savedInstanceState.getParcelableArrayList(RegContants.BUNDLE_DATA_AREA_LIST);
        }
    }

    /**
     * 得到初始信息.

     * @return 返回true成功获取，返回false获取失败
     */
    private boolean getInitData() {
        return hosAreaList != null && !hosAreaList.isEmpty();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(RegContants.BUNDLE_DATA_REGISTER_TYPE, registerType);
        outState.putParcelableArrayList(RegContants.BUNDLE_DATA_AREA_LIST, hosAreaList);
    }

    /**
     * 初始化fragment
     */
    private void initFragment(int containerId, int regNavType, Bundle bnd) {
        fragmentManager = getSupportFragmentManager();
        // The fragment is added only when the container is empty, so a fragment restored after
        // recreation is kept and no second copy is stacked. commitAllowingStateLoss lets the add
        // go through even after state was saved.
        if (fragmentManager.findFragmentById(containerId) == null) {
            DistrictListFragment fragment = new DistrictListFragment();
            fragment.setArguments(bnd);
            fragmentManager.beginTransaction().add(containerId, fragment).commitAllowingStateLoss();
        }
    }

    /**
     * 选择区域回调
     */
    @Override
    public void onSelectDistriceInfo(HosAreaListRes regionInfo) {
        // The selected district's id, name and address travel as extras next to the forwarded
        // registerType.
        startActivity(new Intent(this, RegOffListActivity.class).putExtra(RegContants.BUNDLE_DATA_REGISTER_TYPE, registerType)
                .putExtra(RegContants.BUNDLE_DATA_AREA_ID, regionInfo.getHosDistId()).putExtra(RegContants.BUNDLE_DATA_AREA_NAME, regionInfo.getDistName())
                .putExtra(RegContants.BUNDLE_DATA_AREA_ADDR, regionInfo.getAddress()));
    }

}
