/*
 * Lets the user pick one disease from a grouped list and returns its code and name to the caller.
 * Loading is two chained requests. getCommonSicknessList clears sicknessMap and fetches common
 * diseases; its callback files them under a common heading and then calls getAllSicknessList. That
 * second callback merges the full list grouped by initial, shows the success view and builds the
 * adapter. Because sicknessMap is a LinkedHashMap, the common group stays first. When either
 * request fails, the fail view retries that same step; login restarts the load and logout closes
 * the screen.
 */
package com.wellebex.diseasedatabase.v1.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.netbus.v1.request.DiseaseDatabaseRequestManager;
import java.util.ArrayList;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.diseasedatabase.v1.adapter.SicknessListItemAdapter;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.response.diseasedatabase.CommonSicknessRes;
import com.wellebex.ui.pinnedheaderlistview.PinnedHeaderAndIndexListView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 多页面-现病史汇总页
 */
public class SicknessSelectActivity extends WellebexBaseActivity implements IUserStatusListener {

    /**
     * 全集分组汇总列表
     */
    @InjectView
    private PinnedHeaderAndIndexListView sicknessListResultLv;


    /**
     * 适配器
     */
    private SicknessListItemAdapter mAdapter;

    /**
     * 全集分组汇总列表集合
     */
    private Map<String, List<CommonSicknessRes>> sicknessMap = new LinkedHashMap<String, List<CommonSicknessRes>>();

    @InjectView
    private Toolbar wellebexToolBar;

    // 方法实现由 fixHelper 在运行时注册
    static {
        fixHelper.fixfunc(new int[]{6024, 6025, 6026, 6027, 6028, 6029, 6030, 6031, 6032, 6033});
    }

    static Map access$000(SicknessSelectActivity activity) {
        return activity.sicknessMap;
    }

    static void access$100(SicknessSelectActivity activity) {
        activity.getAllSicknessList();
    }

    /**
     * These static getters let the callback classes read the view-state constants and pass them to
     * setViewByStatus.
     */
    static int access$1000() {
        return SUCCESS_VIEW;
    }

    static View access$1100(SicknessSelectActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static void access$1200(SicknessSelectActivity activity) {
        activity.initListViewData();
    }

    static void access$1300(SicknessSelectActivity activity) {
        activity.endProgress();
    }

    static int access$1400() {
        return FAIL_VIEW;
    }

    static View access$1500(SicknessSelectActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static SicknessListItemAdapter access$1600(SicknessSelectActivity activity) {
        return activity.mAdapter;
    }

    static void access$200(SicknessSelectActivity activity) {
        activity.endProgress();
    }

    static void access$300(SicknessSelectActivity activity) {
        activity.getCommonSicknessList();
    }

    static int access$400() {
        return FAIL_VIEW;
    }

    static View access$500(SicknessSelectActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static void access$600(SicknessSelectActivity activity) {
        activity.endProgress();
    }

    static void access$700(SicknessSelectActivity activity, List sicknessList) {
        activity.handleSicknessData(sicknessList);
    }

    static int access$800() {
        return EMPTY_VIEW;
    }

    static View access$900(SicknessSelectActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wellebex_activity_disease_sickness_select_v1;
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(R.string.diseasedatabase_sickness_select);
        WellebexUserManager.getInstance().register(this);
        // Only the common request starts here; the full request is started from its success
        // callback.
        getCommonSicknessList();
    }

    /**
     * 获取常用症状
     */
    private void getCommonSicknessList() {
        startProgress();
        // Clearing happens here and not in getAllSicknessList. A retry of the second step
        // therefore keeps the common group, while a restart from the first step begins empty.
        sicknessMap.clear();
        getSicknessList(true, new SicknessSelectActivityClosure(this));
    }

    /**
     * 初始化分组列表视图
     */
    private void initListViewData() {
        // A new adapter is built after each successful full load. It is given the filled
        // sicknessMap, which by then holds the common group and the initial groups.
        mAdapter = new SicknessListItemAdapter(this, sicknessMap);
        sicknessListResultLv.setAdapter(mAdapter);
        // Item clicks return the chosen disease; header clicks are ignored.
        sicknessListResultLv.setOnItemClickListener(new SicknessSelectActivityClosure3(this));
    }

    /**
     * 获取全量病症
     *
     */
    private void getAllSicknessList() {
        startProgress();
        // Both callbacks of this request call endProgress, whether it succeeds or fails.
        getSicknessList(false, new SicknessSelectActivityClosure2(this));
    }

    private void handleSicknessData(List<CommonSicknessRes> sicknessSumList) {
        // 按拼音首字母分组，排在常见疾病之后
        sicknessMap.putAll(SicknessListItemAdapter.groupByInitial(sicknessSumList));
    }

    private void getSicknessList(boolean iscommonSickness, IHttpRequestListener<CommonSicknessRes> listener) {
        // true requests the common diseases; false requests the full set.
        DiseaseDatabaseRequestManager.getSicknessListRes(this, iscommonSickness, listener);
    }

    @Override
    protected void onDestroy() {
        WellebexUserManager.getInstance().unRegister(this);
        super.onDestroy();
    }

    @Override
    public void onUserLogin() {
        // Restarts from the first step, which clears the map before reloading.
        getCommonSicknessList();
    }

    @Override
    public void onUserLogout() {
        finish();
    }
}
