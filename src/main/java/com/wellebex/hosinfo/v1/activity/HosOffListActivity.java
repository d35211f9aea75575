/*
 * Lists departments for one area, or for the whole hospital when the area id is 0. getInitData
 * reads the hosAreaId and hosIntroIsNavi extras, and initViewData then requests department
 * categories. HosOffListActivityClosure2 picks OfficeCateListFragment when categories come back
 * and OfficeListFragment when none do. A chosen department arrives in onSelectOfficeInfo and opens
 * HosOffDetActivity with the area id and the navigation flag.
 */
package com.wellebex.hosinfo.v1.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.netbus.v1.request.HosRequestManager;
import com.wellebex.office.v1.fragment.OfficeCateListFragment;
import com.wellebex.netbus.v1.response.hos.HosOffListRes;
import com.wellebex.office.v1.listener.IOfficeListListener;

public class HosOffListActivity extends WellebexBaseActivity implements IOfficeListListener {

    private FragmentManager fragmentManager;

    @InjectView
    private Toolbar wellebexToolBar;

    /**
     * Navigation flag read from the starting intent; here it is only forwarded to
     * HosOffDetActivity.
     */
    private boolean isFromNavi = false;

    /**
     * Declared protected so that HosOffListActivityClosure2 can read it directly.
     */
    protected long hosAreaId = 0;

    // 由 fixHelper 绑定本类的 native 方法
    static {
        fixHelper.fixfunc(new int[]{4239, 4240, 4241, 4242, 4243, 4244});
    }

    /**
     * Static accessors used by HosOffListActivityClosure2 to end progress and switch the view
     * state.
     */
    static void access$000(HosOffListActivity activity) {
        activity.endProgress();
    }

    static int access$100() {
        return SUCCESS_VIEW;
    }

    static View access$200(HosOffListActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static void access$300(HosOffListActivity activity) {
        activity.endProgress();
    }

    static int access$400() {
        return FAIL_VIEW;
    }

    static View access$500(HosOffListActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    /**
     * 获取初始化数据: true 有数据可以初始化UI，反之没有数据
     */
    private boolean getInitData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // 无院区时为全院的科室
            hosAreaId = extras.getLong("hosAreaId", 0L);
            isFromNavi = extras.getBoolean("hosIntroIsNavi", false);
        }
        // Only a negative id fails this check; without extras the id stays 0 and the
        // whole-hospital list is loaded. Example: an extra of -1 gives false, and a missing extra
        // gives true.
        return hosAreaId >= 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hos_fragment_activity;
    }

    /**
     * 初始化Fragment
     *
     * @param viewId           填充的view id
     * @param fragmentTypeCode 显示的Fragment 页面代码
     */
    protected void initFragment(int viewId, int fragmentTypeCode, Bundle bundle) {
        // A fragment is added only when the container is empty, so a retry or a repeated success
        // keeps the first fragment instead of stacking a second one.
        if (fragmentManager.findFragmentById(viewId) == null) {
            // 1 分类科室列表 0 科室列表（无分类时）
            android.support.v4.app.Fragment fragment = fragmentTypeCode == 1 ? new OfficeCateListFragment() : new com.wellebex.office.v1.fragment.OfficeListFragment();
            fragment.setArguments(bundle);
            fragmentManager.beginTransaction().add(viewId, fragment).commitAllowingStateLoss();
        }
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(getString(R.string.hos_off_title));
        // Set before getInitData and the request, because the callback's initFragment uses it.
        fragmentManager = getSupportFragmentManager();
        if (!getInitData()) {
            setViewByStatus(EMPTY_VIEW);
            return;
        }
        initViewData();
    }

    /**
     * 初始化UI
     */
    protected void initViewData() {
        // 先查科室分类，有分类时显示分类科室列表
        startProgress();
        // An id of 0 is sent as null, meaning no area filter.
        HosRequestManager.getOffCategoryRes(this, hosAreaId > 0 ? hosAreaId : null, new HosOffListActivityClosure2(this));
    }

    @Override
    public void onSelectOfficeInfo(HosOffListRes officeInfo) {
        startActivity(new Intent(this, HosOffDetActivity.class).putExtra("sectionId", officeInfo.getSectId())
                .putExtra("sectionName", officeInfo.getSectName()).putExtra("hosAreaId", hosAreaId).putExtra("hosIntroIsNavi", isFromNavi));
    }
}
