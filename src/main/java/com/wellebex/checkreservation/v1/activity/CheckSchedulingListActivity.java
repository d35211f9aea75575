/*
 * Lets the user pick a time slot for each project of one check reservation and submit them
 * together. The project list arrives as parcelable extras. initLayout loads slot lists for all
 * project ids through initLoadCallBack; pull to refresh, a login or a failed submit reload them
 * through CheckSchedulingListActivityClosure2. refreshListData rebuilds the container with a
 * section header and a ReservationSchItemView for each returned item whose id matches a known
 * project, and caches those item views in cacheSchItemView. Submitting asks for confirmation
 * first. subCheckReservation then gathers one chosen slot id per cached view and sends them with
 * the project ids, and CheckSchedulingListActivityClosure4 handles the answer.
 */
package com.wellebex.checkreservation.v1.activity;

import android.os.Bundle;
import com.nineoldandroids.animation.ObjectAnimator;
import com.wellebex.R;
import com.wellebex.checkreservation.v1.entity.local.CheckReservationSchItem;
import com.wellebex.checkreservation.v1.view.ReservationSchSectionView;
import com.wellebex.core.util.Handler_Prompt;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.netbus.v1.request.CheckReservationRequestManager;
import com.wellebex.ui.materialdialogs.MaterialDialog;
import java.util.Collections;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.checkreservation.v1.view.ReservationSchItemView;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.response.checkreservation.CheckReservationProjectListRes;
import com.wellebex.netbus.v1.response.checkreservation.CheckReservationSchedulingListRes;

import java.util.ArrayList;
import java.util.List;

public class CheckSchedulingListActivity extends WellebexBaseActivity implements IUserStatusListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * In milliseconds: the notice begins fading 10 seconds after the slide-in starts.
     */
    private static final long REFRESH_NOTICE_TIP_DISAPPEAR_DELAY = 10000;

    @InjectView
    private Toolbar wellebexToolBar;

    @InjectView
    private SwipeRefreshLayout reservationSchSwipeRefreshView;

    @InjectView
    private View reservationSchRefreshNotice;

    @InjectView
    private TextView reservationSchRegNotice;

    @InjectView
    private LinearLayout reservationSchContainer;

    @InjectView
    private View reservationSchSubmit;

    // 用于控制提示信息条的高度变化
    private int refreshNoticeTipHeight;

    // 缓存的预约项视图
    private List<ReservationSchItemView> cacheSchItemView = new ArrayList<>();

    // 就诊卡Id
    private long pcId;
    // 病人id
    private long patId;

    // 预约项目
    private List<CheckReservationProjectListRes> reservationProjectList;

    // 初始化加载数据后返回
    IHttpRequestListener<CheckReservationSchedulingListRes> initLoadCallBack = new IHttpRequestListener<CheckReservationSchedulingListRes>() {
        static {
            fixHelper.fixfunc(new int[]{758, 759, 760});
        }

        // Failure of the first load ends the progress that initLayout started and shows the fail
        // view. The retry listener gets this same callback, so a successful retry also plays the
        // notice animation.
        @Override
        public void onFail(String errorCode, String errorMessage) {
            access$000(CheckSchedulingListActivity.this);
            View failView = access$1300(CheckSchedulingListActivity.this, access$1200());
            if (failView != null) failView.setOnClickListener(new CheckSchedulingListActivityClosure1x3(this));
        }

        @Override
        public void onSuccess(CheckReservationSchedulingListRes result, List<CheckReservationSchedulingListRes> reservationSchedulingListRes, String toastMessage) {
            access$000(CheckSchedulingListActivity.this);
            // A null or empty slot list shows the empty view and leaves the container as it was.
            if (reservationSchedulingListRes == null || reservationSchedulingListRes.isEmpty()) {
                access$200(CheckSchedulingListActivity.this, access$100());
                return;
            }
            // Switches to the success view, then rebuilds the sections through refreshListData.
            access$400(CheckSchedulingListActivity.this, access$300());
            access$800(CheckSchedulingListActivity.this, reservationSchedulingListRes);
            // 提示条滑入，10秒后淡出
            View notice = access$500(CheckSchedulingListActivity.this);
            // The notice starts shifted up by its own height and slides to 0. For example,
            // refreshNoticeTipHeight 40 px animates translationY from -40 to 0. Closure1x1 makes
            // the notice visible when the slide starts.
            ObjectAnimator show = ObjectAnimator.ofFloat(notice, "translationY", -access$700(CheckSchedulingListActivity.this), 0f);
            show.addListener(new CheckSchedulingListActivityClosure1x1(this));
            show.start();
            // Both animators start now; the alpha fade from 1 to 0 begins only after the 10 second
            // start delay.
            ObjectAnimator hide = ObjectAnimator.ofFloat(notice, "alpha", 1f, 0f);
            hide.setStartDelay(REFRESH_NOTICE_TIP_DISAPPEAR_DELAY);
            hide.addListener(new CheckSchedulingListActivityClosure1x2(this));
            hide.start();
        }
    };

    // 注册热修复提供的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{7660, 7661, 7662, 7663, 7664, 7665, 7666, 7667, 7668, 7669, 7670, 7671});
    }

    /**
     * Static accessors that the callbacks and listener classes in this package use to reach
     * private state. access$000 and access$900 both end the progress; access$100 and access$1500
     * both return EMPTY_VIEW; access$300 and access$1700 both return SUCCESS_VIEW.
     */
    static void access$000(CheckSchedulingListActivity activity) {
        activity.endProgress();
    }

    static int access$100() {
        return EMPTY_VIEW;
    }

    static void access$1000(CheckSchedulingListActivity activity) {
        activity.startProgress();
    }

    /**
     * Reload entry used by the retry click and by Closure4 after a failed submit. When refreshView
     * is true the swipe spinner shows.
     */
    static void access$1100(CheckSchedulingListActivity activity, boolean refreshView, IHttpRequestListener callBack) {
        activity.loadReservationSchList(refreshView, callBack);
    }

    static int access$1200() {
        return FAIL_VIEW;
    }

    static View access$1300(CheckSchedulingListActivity activity, int viewStatus) {
        return activity.setViewByStatus(viewStatus);
    }

    static SwipeRefreshLayout access$1400(CheckSchedulingListActivity activity) {
        return activity.reservationSchSwipeRefreshView;
    }

    static int access$1500() {
        return EMPTY_VIEW;
    }

    static View access$1600(CheckSchedulingListActivity activity, int viewStatus) {
        return activity.setViewByStatus(viewStatus);
    }

    static int access$1700() {
        return SUCCESS_VIEW;
    }

    static View access$1800(CheckSchedulingListActivity activity, int viewStatus) {
        return activity.setViewByStatus(viewStatus);
    }

    static void access$1900(CheckSchedulingListActivity activity) {
        activity.subCheckReservation();
    }

    static View access$200(CheckSchedulingListActivity activity, int viewStatus) {
        return activity.setViewByStatus(viewStatus);
    }

    static long access$2000(CheckSchedulingListActivity activity) {
        return activity.patId;
    }

    static int access$300() {
        return SUCCESS_VIEW;
    }

    static View access$400(CheckSchedulingListActivity activity, int viewStatus) {
        return activity.setViewByStatus(viewStatus);
    }

    static View access$500(CheckSchedulingListActivity activity) {
        return activity.reservationSchRefreshNotice;
    }

    static LinearLayout access$600(CheckSchedulingListActivity activity) {
        return activity.reservationSchContainer;
    }

    static int access$700(CheckSchedulingListActivity activity) {
        return activity.refreshNoticeTipHeight;
    }

    static void access$800(CheckSchedulingListActivity activity, List schedulingListRes) {
        activity.refreshListData(schedulingListRes);
    }

    static void access$900(CheckSchedulingListActivity activity) {
        activity.endProgress();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.check_scheduling_list_activity;
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(R.string.check_sch_title);
        getIntentData();
        // Read before the first load, so the slide-in in initLoadCallBack has a height to start
        // from.
        refreshNoticeTipHeight = getResources().getDimensionPixelSize(R.dimen.check_sch_notice_height);
        reservationSchSwipeRefreshView.setOnRefreshListener(this);
        reservationSchSubmit.setOnClickListener(submitBtnOnClickListener);
        WellebexUserManager.getInstance().register(this);
        // The first load uses the page progress, not the swipe spinner, so refreshView is false.
        startProgress();
        loadReservationSchList(false, initLoadCallBack);
    }

    @Override
    protected void onDestroy() {
        WellebexUserManager.getInstance().unRegister(this);
        super.onDestroy();
    }

    /**
     * 初始化跳转意图需获取的数据
     */
    private boolean getIntentData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) return false;
        patId = bundle.getLong("patId");
        pcId = bundle.getLong("pcId");
        // Returns true only when the project list extra is present. getItemIdList and
        // getCheckProjectById both iterate this list. initLayout does not read the result.
        reservationProjectList = bundle.getParcelableArrayList("reservationProjectList");
        return reservationProjectList != null;
    }

    @Override
    public void onUserLogin() {
        // A login reloads the slots the same way pull to refresh does.
        onRefresh();
    }

    @Override
    public void onUserLogout() {
        finish();
    }

    // 下拉刷新
    @Override
    public void onRefresh() {
        // Shows the swipe spinner and sends the answer to Closure2. Closure2 clears the spinner
        // and shows failures as a toast, not as the fail page.
        loadReservationSchList(true, new CheckSchedulingListActivityClosure2(this));
    }

    /**
     * Linear search using equals, so boxed ids compare by value. Projects with a null id never
     * match, and null is returned when nothing matches.
     */
    private CheckReservationProjectListRes getCheckProjectById(Long packId) {
        for (CheckReservationProjectListRes project : reservationProjectList) {
            if (project.getItemId() != null && project.getItemId().equals(packId)) return project;
        }
        return null;
    }

    /**
     * Collects one slot id per cached item view, in container order. If any view has no chosen
     * slot, a toast asks for a choice and nothing is sent; for example, three views with two slots
     * picked submit nothing.
     */
    private void subCheckReservation() {
        List<Long> schIds = new ArrayList<>();
        for (ReservationSchItemView view : cacheSchItemView) {
            CheckReservationSchItem sch = view.getReservatiuonSchEntity();
            if (sch == null) {
                Handler_Prompt.showToast(R.string.check_sch_choose);
                return;
            }
            schIds.add(sch.getSchId());
        }
        // Closure4 ends this progress in both outcomes.
        startProgress();
        CheckReservationRequestManager.submitReservation(this, patId, pcId, getItemIdList(), schIds, new CheckSchedulingListActivityClosure4(this));
    }

    // View 点击提交
    private OnClickEffectiveListener submitBtnOnClickListener = new OnClickEffectiveListener() {
        static {
            fixHelper.fixfunc(new int[]{726, 1});
        }

        @Override
        public void onClickEffective(View view) {
            // Only the dialog's positive button leads to subCheckReservation, through Closure3x1;
            // cancel does nothing.
            new MaterialDialog.Builder(CheckSchedulingListActivity.this).title(R.string.check_sch_confirm_title)
                    .content(R.string.check_sch_confirm_content).positiveText(R.string.check_sch_confirm_ok).negativeText(R.string.check_sch_confirm_cancel)
                    .callback(new CheckSchedulingListActivityClosure3x1(this)).show();
        }
    };

    // 刷新项目信息
    private void refreshListData(List<CheckReservationSchedulingListRes> schedulingListRes) {
        // Clears the views and the cache together, so cacheSchItemView matches the item views in
        // the container. A result whose item id matches no project is skipped and adds neither a
        // section nor an item view.
        reservationSchContainer.removeAllViews();
        cacheSchItemView.clear();
        for (CheckReservationSchedulingListRes res : schedulingListRes) {
            CheckReservationProjectListRes project = getCheckProjectById(res.getItemId());
            if (project == null) continue;
            ReservationSchSectionView section = new ReservationSchSectionView(this);
            section.setReservationProjectName(project.getItemDescribe());
            section.setReservationNotice(project.getNotice());
            section.setReservationBodyName(project.getBodyPart());
            reservationSchContainer.addView(section);
            ReservationSchItemView schView = new ReservationSchItemView(this);
            // Each item view gets only its own item id, as a one-element list.
            schView.setItemIds(Collections.singletonList(res.getItemId()));
            schView.setReservationSchs(res.getSchList());
            reservationSchContainer.addView(schView);
            cacheSchItemView.add(schView);
        }
    }

    private void loadReservationSchList(boolean refreshView, IHttpRequestListener<CheckReservationSchedulingListRes> initLoadCallBack) {
        // Every load asks for the ids of all projects from the extras, so the first load and every
        // reload request the same items.
        if (refreshView) reservationSchSwipeRefreshView.setRefreshing(true);
        CheckReservationRequestManager.getReservationSchList(this, patId, pcId, getItemIdList(), initLoadCallBack);
    }

    private List<Long> getItemIdList() {
        List<Long> itemIds = new ArrayList<>();
        // Keeps the order of reservationProjectList; a null item id is passed on as null.
        for (CheckReservationProjectListRes project : reservationProjectList) itemIds.add(project.getItemId());
        return itemIds;
    }
}
