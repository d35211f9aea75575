/*
 * Leads the user from hospital area to department category to doctor list. With a positive
 * hosAreaId extra it loads department categories at once. Otherwise it loads the area list, and
 * HosOffDocActivityClosure either takes the single area itself or shows DistrictListFragment so
 * the user can choose one. A chosen area arrives in onSelectDistriceInfo, which stores its id and
 * loads categories; HosOffDocActivityClosure2 then shows OfficeCateListFragment. A chosen
 * department arrives in onSelectOfficeInfo and opens HosDocListActivity. Both fragments go into
 * one container and replace each other, so the screen shows the latest step.
 */
package com.wellebex.hosinfo.v1.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import android.content.Intent;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.district.v1.fragment.DistrictListFragment;
import com.wellebex.netbus.v1.request.HosRequestManager;
import com.wellebex.office.v1.fragment.OfficeCateListFragment;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.district.v1.listener.IDistrictSelectListener;
import com.wellebex.netbus.v1.response.hos.HosAreaListRes;
import com.wellebex.netbus.v1.response.hos.HosOffListRes;
import com.wellebex.office.v1.listener.IOfficeListListener;

public class HosOffDocActivity extends WellebexBaseActivity implements IDistrictSelectListener, IOfficeListListener {

    private FragmentManager fragmentManager;

    @InjectView
    private Toolbar wellebexToolBar;

    /**
     * Selected area id, shared with the listeners through access$300 and access$302; 0 means none
     * has been chosen, and categories are then requested with a null area.
     */
    private long hosAreaId = 0;

    // 由 fixHelper 绑定本类的 native 方法
    static {
        fixHelper.fixfunc(new int[]{6327, 6328, 6329, 6330, 6331, 6332, 6333});
    }

    /**
     * Static accessors used by the request listeners and their nested click listeners; several of
     * them return the same view-state constant or make the same call under different names.
     */
    static void access$000(HosOffDocActivity activity) {
        activity.endProgress();
    }

    static int access$100() {
        return SUCCESS_VIEW;
    }

    static View access$1000(HosOffDocActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static void access$1100(HosOffDocActivity activity) {
        activity.endProgress();
    }

    static int access$1200() {
        return SUCCESS_VIEW;
    }

    static View access$1300(HosOffDocActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static void access$1400(HosOffDocActivity activity) {
        activity.endProgress();
    }

    static int access$1500() {
        return FAIL_VIEW;
    }

    static View access$1600(HosOffDocActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static View access$200(HosOffDocActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static long access$300(HosOffDocActivity activity) {
        return activity.hosAreaId;
    }

    static long access$302(HosOffDocActivity activity, long hosAreaId) {
        activity.hosAreaId = hosAreaId;
        return hosAreaId;
    }

    static Toolbar access$400(HosOffDocActivity activity) {
        return activity.wellebexToolBar;
    }

    static void access$500(HosOffDocActivity activity) {
        activity.loadOffCategory();
    }

    static void access$600(HosOffDocActivity activity, int viewId, int fragmentTypeCode, Bundle bundle) {
        activity.initFragment(viewId, fragmentTypeCode, bundle);
    }

    static void access$700(HosOffDocActivity activity) {
        activity.endProgress();
    }

    static void access$800(HosOffDocActivity activity) {
        activity.loadHosAreaList();
    }

    static int access$900() {
        return FAIL_VIEW;
    }

    /**
     * 初始化Fragment
     *
     * @param viewId           填充的view id
     * @param fragmentTypeCode 显示的Fragment 页面代码
     */
    private void initFragment(int viewId, int fragmentTypeCode, Bundle bundle) {
        // 0 院区列表 1 科室分类列表
        android.support.v4.app.Fragment fragment = fragmentTypeCode == 0 ? new DistrictListFragment() : new OfficeCateListFragment();
        fragment.setArguments(bundle);
        // It uses replace rather than add, so switching between the area and category fragments
        // leaves only one of them in the container. commitAllowingStateLoss lets a callback that
        // arrives after state is saved still commit, though that change may be lost on restore.
        fragmentManager.beginTransaction().replace(viewId, fragment).commitAllowingStateLoss();
    }

    /**
     * 查询医院区域信息
     */
    private void loadHosAreaList() {
        startProgress();
        // Shows progress first; both outcomes of HosOffDocActivityClosure end it.
        HosRequestManager.getHosAreaListRes(this, new HosOffDocActivityClosure(this));
    }

    /**
     * 查询科室信息
     */
    private void loadOffCategory() {
        startProgress();
        // A non-positive id becomes null so the request is made without an area. Example:
        // hosAreaId 0 sends null, and hosAreaId 12 sends 12.
        HosRequestManager.getOffCategoryRes(this, hosAreaId > 0 ? hosAreaId : null, new HosOffDocActivityClosure2(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hos_fragment_activity;
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(R.string.hos_doc_title);
        // Must be set before any request starts, because the callbacks call initFragment, which
        // uses it.
        fragmentManager = getSupportFragmentManager();
        // 指定了院区（如搜索结果）时直接显示该院区的科室
        hosAreaId = getIntent().getLongExtra("hosAreaId", 0L);
        if (hosAreaId > 0) {
            loadOffCategory();
        } else {
            loadHosAreaList();
        }
    }

    @Override
    public void onSelectDistriceInfo(HosAreaListRes hosAreaInfo) {
        // Overwrites any area chosen earlier, so the doctor list later receives this one.
        hosAreaId = hosAreaInfo.getHosDistId();
        loadOffCategory();
    }

    @Override
    public void onSelectOfficeInfo(HosOffListRes officeInfo) {
        // The hosAreaId passed along is the current area, or 0 when none was chosen.
        startActivity(new Intent(this, HosDocListActivity.class).putExtra("sectionId", officeInfo.getSectId())
                .putExtra("sectionName", officeInfo.getSectName()).putExtra("hosAreaId", hosAreaId));
    }
}
