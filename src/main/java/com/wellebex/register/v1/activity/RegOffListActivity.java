/*
 * Lets the user pick a clinic department within one hospital district. getInitData reads the
 * register type, district id and optional clinic type from the launching intent, and
 * DeptCateListFragment receives them as arguments. The toolbar search item opens a search screen,
 * and onSelectDeptInfo sends the chosen department on to a department detail screen. Only the
 * register type and district id are written to the saved instance state.
 */
package com.wellebex.register.v1.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.netbus.v1.response.hos.HosClinicListRes;
import com.wellebex.office.v1.fragment.DeptCateListFragment;
import com.wellebex.office.v1.listener.IDeptListListener;
import com.wellebex.register.v1.contants.RegContants;

/** 选择科室 */
public class RegOffListActivity extends WellebexBaseActivity
        implements IDeptListListener {
    @InjectView
    private Toolbar wellebexToolBar;
    private int registerType = -1;
    private FragmentManager fragmentManager;// fragment管理器
    private long hosAreaId = 0L;
    /**
     * clinicType stays null unless the intent has the key, so the fragment gets the extra only
     * when a type was really given.
     */
    private Integer clinicType = null;

    static {
        fixHelper.fixfunc(new int[]{1088, 1089, 1090, 1091, 1092, 1093, 1094});
    }

    @Override
    protected int getLayoutId() {
        return R.layout.reg_off_list_activity;
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(getString(R.string.reg_off_title));
        wellebexToolBar.inflateMenu(R.menu.reg_menu_off_list);
        wellebexToolBar.setOnMenuItemClickListener(menuItemClickListener);
        // Missing extras or a district id of 0 or below shows only the empty view; the menu is
        // already attached by then.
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
        bnd.putLong(RegContants.BUNDLE_DATA_AREA_ID, hosAreaId);
        bnd.putInt(RegContants.BUNDLE_DATA_REGISTER_TYPE, registerType);
        if (clinicType != null) {// 诊区类型：专科/日间手术
            bnd.putInt(RegContants.BUNDLE_DATA_CLINIC_TYPE, clinicType);
        }
        initFragment(R.id.regOffContainer, registerType, bnd);
    }

    // 菜单点击监听
    Toolbar.OnMenuItemClickListener menuItemClickListener = new Toolbar.OnMenuItemClickListener() {
        static {
            fixHelper.fixfunc(new int[]{2649, 1});
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // Items other than the search entry return false so the toolbar treats them as
            // unhandled; the search screen is started by class name string.
            if (item.getItemId() != R.id.regOffMenuSearch) {
                return false;
            }
            // 搜索科室、医生
            startActivity(new Intent().setClassName(RegOffListActivity.this, "com.wellebex.search.v1.activity.SearchMainActivity"));
            return true;
        }
    };

    /**
     * 得到初始信息.
     * @return 返回true成功获取，返回false获取失败
     */
    private boolean getInitData() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            return false;
        }
        // Each value falls back to the current field, so a missing key keeps -1 or 0L.
        registerType = extras.getInt(RegContants.BUNDLE_DATA_REGISTER_TYPE, registerType);
        hosAreaId = extras.getLong(RegContants.BUNDLE_DATA_AREA_ID, hosAreaId);
        // containsKey is checked because getInt returns 0 for a missing key, and that would look
        // the same as a real type 0.
        if (extras.containsKey(RegContants.BUNDLE_DATA_CLINIC_TYPE)) {
            clinicType = extras.getInt(RegContants.BUNDLE_DATA_CLINIC_TYPE);
        }
        return hosAreaId > 0;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(RegContants.BUNDLE_DATA_REGISTER_TYPE, registerType);
        outState.putLong(RegContants.BUNDLE_DATA_AREA_ID, hosAreaId);
    }

    /**
     * 初始化fragment.
     * @param containerId fragment容器的id
     * @param regNavType 导航类型
     * @param bnd 附加参数
     */
    private void initFragment(int containerId, int regNavType, Bundle bnd) {
        fragmentManager = getSupportFragmentManager();
        // Adding only into an empty container keeps the fragment restored after recreation instead
        // of stacking a second one.
        if (fragmentManager.findFragmentById(containerId) == null) {
            DeptCateListFragment fragment = new DeptCateListFragment();
            fragment.setArguments(bnd);
            fragmentManager.beginTransaction().add(containerId, fragment).commitAllowingStateLoss();
        }
    }

    /**
     * 选择科室回调
     */
    @Override
    public void onSelectDeptInfo(HosClinicListRes deptInfo) {
        // 诊区的号源：医生排班
        Intent intent = new Intent().setClassName(this, "com.wellebex.doctor.v1.activity.DeptDetailActivity").putExtra(RegContants.BUNDLE_DATA_REGISTER_TYPE, registerType)
                .putExtra(RegContants.BUNDLE_DATA_AREA_ID, hosAreaId).putExtra(RegContants.BUNDLE_DATA_CLINIC_ID, deptInfo.getDeptId().longValue())
                .putExtra(RegContants.BUNDLE_DATA_CLINIC_NAME, deptInfo.getName()).putExtra(RegContants.BUNDLE_DATA_OFFICE_NAME, deptInfo.getSectName())
                .putExtra(RegContants.BUNDLE_DATA_AREA_NAME, getIntent().getStringExtra(RegContants.BUNDLE_DATA_AREA_NAME))
                .putExtra(RegContants.BUNDLE_DATA_AREA_ADDR, getIntent().getStringExtra(RegContants.BUNDLE_DATA_AREA_ADDR));
        // The office id extra is added only for a non-null section id, so the next screen sees a
        // missing key rather than a made-up value. The district name and address are copied from
        // this screen's own intent.
        if (deptInfo.getSectId() != null) {
            intent.putExtra(RegContants.BUNDLE_DATA_OFFICE_ID, deptInfo.getSectId().longValue());
        }
        startActivity(intent);
    }

}
