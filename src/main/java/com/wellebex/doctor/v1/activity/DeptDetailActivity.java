/*
 * Shows one clinic's details as two stacked fragments, a base-info header above a schedule list,
 * and lets vertical drags slide the header away. initLayout checks the intent extras, and
 * loadDeptDetail then requests the clinic detail. DeptDetailRequestListener calls access$000 on
 * success, which builds both fragments and posts DeptDetailRunnable to measure heights, or
 * access$100 on failure. The touch listener shares baseContainerHeight with resetContainerHeight
 * and moves the container's first child between 0 and minus that height. A chosen schedule slot
 * arrives through onSelect and opens the registration confirm page.
 */
package com.wellebex.doctor.v1.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.core.util.Handler_Prompt;
import com.wellebex.doctor.v1.dialog.DocSchDialog;
import com.wellebex.doctor.v1.fragment.DeptBaseFragment;
import com.wellebex.doctor.v1.fragment.DocSchFragment;
import com.wellebex.netbus.v1.request.HosRequestManager;
import com.wellebex.netbus.v1.response.hos.HosClinicDetailRes;
import com.wellebex.doctor.v1.listener.IResetDocNoticeListner;
import com.wellebex.netbus.v1.response.schedule.SourceListRes;
import com.wellebex.ui.layout.CustomTouchFrameLayout;
import com.wellebex.ui.layout.IFragmentScrollListener;

public class DeptDetailActivity extends WellebexBaseActivity implements
        DocSchDialog.OnSelectDocSchListener, IResetDocNoticeListner {

    @InjectView
    private Toolbar wellebexToolBar;// Toolbar
    /**
     * Set in initLayout before any fragment transaction or touch handling uses it.
     */
    private FragmentManager fragmentManager;
    @InjectView
    private CustomTouchFrameLayout deptWholeContainer;// 整体布局容器
    @InjectView
    private View deptBaseContainer, deptSchContainer;// 基本信息，号源信息容器
    @InjectView
    private TextView clinicFilterTvNotice;// 停诊通知

    private long offId = 0;// 医院标识
    private long hosAreaId = 0;// 院区标识
    private long clinicId = 0;// 科室标识
    private String clinicName;
    /**
     * Null when the extra is absent; it is passed to the schedule fragment as it is.
     */
    private String clinicDate;// 预约日期
    /**
     * Stays -1 when the appointmentDayType extra is missing, and is forwarded unchanged.
     */
    private int regType = -1;// 挂号状态 0-挂普通号 1-加号
    /**
     * Returned by getNoticeHeight. It is 0 until resetContainerHeight runs, and 0 whenever the
     * stop-notice view is not VISIBLE.
     */
    private int noticeHeight = 0;// 停诊通知高度

    /**
     * 基本信息布局的初始高度
     */
    private float baseContainerHeight;

    static {
        fixHelper.fixfunc(new int[]{4882, 4883, 4884, 4885, 4886, 4887, 4888, 4889, 4890});
    }

    /**
     * Success path of the clinic detail request. It hides progress and builds the base fragment
     * from the detail text and registration count. It builds the schedule fragment from the
     * section and district names, then posts the height measurement to run later on the
     * container's message queue.
     */
    static void access$000(DeptDetailActivity activity, HosClinicDetailRes res) {
        activity.endProgress();
        activity.initDeptBaseFragment(res.getDetail(), res.getRegCount());
        activity.initDeptSchFragment(res.getSectName(), res.getHosDistName());
        activity.deptWholeContainer.post(new DeptDetailRunnable(activity));
    }

    static void access$300(DeptDetailActivity activity) {
        activity.resetContainerHeight();
    }

    /**
     * Failure path: hides progress and returns the view produced for FAIL_VIEW, which the request
     * listener then makes clickable to retry.
     */
    static View access$100(DeptDetailActivity activity) {
        activity.endProgress();
        return activity.setViewByStatus(FAIL_VIEW);
    }

    /**
     * Retry entry used by DeptDetailClickListener.
     */
    static void access$200(DeptDetailActivity activity) {
        activity.loadDeptDetail();
    }

    @Override
    public int getNoticeHeight() {
        return noticeHeight;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hos_dept_detail_activity;
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(getString(R.string.hos_dept_detail_title));
        fragmentManager = getSupportFragmentManager();
        // fragmentManager is assigned before this check, so it is set even when the empty view is
        // shown.
        if (!getInitData()) {
            setViewByStatus(EMPTY_VIEW);
            return;
        }
        deptWholeContainer.setTouchEvent(interceptTouchListener);// 拖动号源时收起/展开科室信息
        // 标题栏“门诊介绍”
        wellebexToolBar.getMenu().add(R.string.hos_dept_det_title).setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_ALWAYS);
        // The listener does not check which item was tapped; any menu item opens the clinic
        // introduction page with clinicId and clinicName.
        wellebexToolBar.setOnMenuItemClickListener(item -> {
            startActivity(new Intent(this, com.wellebex.hosinfo.v1.activity.HosDeptDetActivity.class).putExtra("clinicId", clinicId).putExtra("clinicName", clinicName));
            return true;
        });
        // Reached only with a positive clinicId; the request result decides between the content
        // and the failure view.
        loadDeptDetail();
    }

    /**
     * 获取传递的数据
     *
     * @return 是否成功获取到数据
     */
    private boolean getInitData() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            return false;
        }
        // Missing long extras fall back to 0 and missing strings to null.
        offId = extras.getLong("sectionId", 0L);
        hosAreaId = extras.getLong("hosAreaId", 0L);
        clinicId = extras.getLong("clinicId", 0L);
        clinicName = extras.getString("clinicName");
        clinicDate = extras.getString("clinicDate");
        regType = extras.getInt("appointmentDayType", regType);
        // Only clinicId has to be valid: an intent with clinicId 0, or with no clinicId at all,
        // shows the empty view even when the other extras are present.
        return clinicId > 0;
    }

    /**
     * 加载科室信息
     */
    private void loadDeptDetail() {
        // Progress is shown before the request and ended by either access$000 or access$100.
        startProgress();
        HosRequestManager.getOffClinicDetailRes(this, clinicId, new DeptDetailRequestListener(this));
    }

    /**
     * 初始化科室基本信息Fragment
     *
     * @param introduction 科室简介
     * @param isFocused    是否关注
     */
    private void initDeptBaseFragment(String introduction, int isFocused) {
        Bundle bundle = new Bundle();
        bundle.putString("clinicName", clinicName);
        bundle.putInt("regNum", isFocused);
        // The layout id only selects which fragment class initFragment creates; it is not inflated
        // here.
        initFragment(R.id.deptBaseContainer, R.layout.f_dept_base, bundle);
    }

    /**
     * 初始化号源信息Fragment
     */
    private void initDeptSchFragment(String offName, String hosName) {
        Bundle bundle = new Bundle();
        bundle.putLong("clinicId", clinicId);
        bundle.putLong("hosAreaId", hosAreaId);
        bundle.putString("clinicDate", clinicDate);
        bundle.putInt("appointmentDayType", regType);
        bundle.putString("sectionName", offName);
        bundle.putString("hosAreaName", hosName);
        initFragment(R.id.deptSchContainer, R.layout.hos_doc_sch_fragment, bundle);
    }

    /**
     * 初始化指定的碎片
     */
    private void initFragment(int id, int layoutId, Bundle bundle) {
        // Any layout id other than f_dept_base yields a DocSchFragment.
        Fragment fragment = layoutId == R.layout.f_dept_base ? new DeptBaseFragment() : new DocSchFragment();
        fragment.setArguments(bundle);
        // replace drops whatever fragment already sits in the container, so a reload rebuilds both
        // fragments. commitAllowingStateLoss lets the commit go through even after the activity
        // state has been saved.
        fragmentManager.beginTransaction().replace(id, fragment).commitAllowingStateLoss();
    }

    /**
     * 容器高度重设
     */
    private void resetContainerHeight() {
        // Runs from the posted runnable, and again on touch down while the height is still 0 or
        // less, because a view reports 0 height before it has been laid out.
        baseContainerHeight = deptBaseContainer.getHeight();
        noticeHeight = clinicFilterTvNotice.getVisibility() == View.VISIBLE ? clinicFilterTvNotice.getHeight() : 0;
        // 科室信息收起后号源占满整体容器
        deptSchContainer.getLayoutParams().height = deptWholeContainer.getHeight();
        // requestLayout makes the new height take effect.
        deptSchContainer.requestLayout();
    }

    /**
     * 自定义触摸事件拦截
     */
    CustomTouchFrameLayout.OnInterceptTouchEvent interceptTouchListener = new CustomTouchFrameLayout.OnInterceptTouchEvent() {
        // Direction of the drag being handled, or null when no drag is claimed; onUp uses it to
        // pick where the header settles.
        private CustomTouchFrameLayout.MoveState lastState = null;

        static {
            fixHelper.fixfunc(new int[]{7138, 7139, 7140, 7141, 7142});
        }

        private void setChildScrollStatus(boolean baseScrollable, boolean schScrollable) {
            // Looks up the fragment in deptSchContainer; a fragment of any other type leaves
            // scrolling as it is.
            if (fragmentManager.findFragmentById(R.id.deptSchContainer) instanceof IFragmentScrollListener) {
                IFragmentScrollListener sch = (IFragmentScrollListener) fragmentManager.findFragmentById(R.id.deptSchContainer);
                sch.canChildScrollDown(baseScrollable);// 头部展开时下拉刷新号源
                sch.canChildScrollUp(schScrollable);// 头部收起后号源才滚动
            }
        }

        private float offset() {
            // Current vertical shift of the container's first child: 0 when the header is fully
            // shown, minus baseContainerHeight when it is fully hidden.
            return com.nineoldandroids.view.ViewHelper.getTranslationY(deptWholeContainer.getChildAt(0));
        }

        @Override
        public void onDown() {
            lastState = null;
            // Measures on touch if the posted runnable has not yet produced a positive height.
            if (baseContainerHeight <= 0) {
                resetContainerHeight();
            }
        }

        @Override
        public boolean onIntercept(CustomTouchFrameLayout.MoveState state) {
            // 上移：科室信息未收起时收起；下移：号源已在顶部时展开
            android.support.v4.app.Fragment sch = fragmentManager.findFragmentById(R.id.deptSchContainer);
            // Example with a 300px header: Up is claimed while the offset is above -300, say at
            // -120. Down is claimed only while the offset is below 0 and the schedule fragment, if
            // it reports scroll state, is at its top, so the list scrolls back before the header
            // opens.
            boolean intercept = state == CustomTouchFrameLayout.MoveState.Up ? offset() > -baseContainerHeight
                    : offset() < 0 && (!(sch instanceof IFragmentScrollListener) || ((IFragmentScrollListener) sch).isScrollTop());
            // A refused move clears the state, so onUp skips the settle animation.
            lastState = intercept ? state : null;
            return intercept;
        }

        @Override
        public boolean onMove(CustomTouchFrameLayout.MoveState state, float distance) {
            lastState = state;
            com.nineoldandroids.view.ViewHelper.setTranslationY(deptWholeContainer.getChildAt(0),
                    Math.max(-baseContainerHeight, Math.min(0, offset() + distance)));
            return true;
        }

        @Override
        public void onUp() {
            // Nothing to settle when no drag was claimed or the claim was cleared.
            if (lastState == null) return;
            boolean collapse = lastState == CustomTouchFrameLayout.MoveState.Up;
            // Snaps to fully hidden after an upward drag and to fully shown after a downward one,
            // over 200 ms.
            com.nineoldandroids.animation.ObjectAnimator.ofFloat(deptWholeContainer.getChildAt(0), "translationY", collapse ? -baseContainerHeight : 0)
                    .setDuration(200).start();
            // Passes the new header state to the schedule fragment: an expanded header enables its
            // pull-down, a collapsed one enables its upward scroll.
            setChildScrollStatus(!collapse, collapse);
            lastState = null;
        }
    };

    @Override
    public void onSelect(int type, String date, Double fee,
                                String startTime, String endTime, String week, long schId,
                                String docName, String offName, String hosName,
                                String address, String rule, String tag, SourceListRes info) {
        // DocSchDialog 传的次序：挂号类型、日期、挂号费、门诊名、就诊区域、候诊区域、排班、院区名、院区地址、诊室、原价、费用、优惠、号源时段
        Intent intent = regConfirmIntent(this, type, date, fee, startTime, endTime, week, schId, docName, offName, hosName, info);
        // Null means no time slot was chosen; the toast has already been shown.
        if (intent != null) {
            // Adds the section name from this activity's own launching intent, which may be null.
            intent.putExtra("sectionName", getIntent().getStringExtra("sectionName"));
            startActivity(intent);
        }
    }

    /**
     * 号源时段选好后到挂号确认页（register RegConfirmActivity）的参数（RegContants/DocContants 的键）；未选时段时提示并返回null
     */
    static Intent regConfirmIntent(android.content.Context context, int type, String date, Double fee, String clinicName, String visitArea,
                                   String waitArea, long schId, String hosAreaName, String hosAreaAddr, String clinicRoom, SourceListRes info) {
        // Without a chosen slot nothing is launched; the caller gets null and has to check for it.
        if (info == null) {
            Handler_Prompt.showToast("请选择就诊时段");
            return null;
        }
        // Targets the confirm activity by its class name string. A null fee becomes 0, and the
        // take index, expected start and end times, doctor name and doctor title all come from the
        // chosen slot.
        return new Intent().setClassName(context, "com.wellebex.register.v1.activity.RegConfirmActivity")
                .putExtra("appointmentDayType", type).putExtra("schId", schId).putExtra("schVisitDate", date)
                .putExtra("schRegFee", fee == null ? 0d : fee.doubleValue()).putExtra("clinicName", clinicName)
                .putExtra("schVisitArea", visitArea).putExtra("schWaitArea", waitArea).putExtra("hosAreaName", hosAreaName)
                .putExtra("hosAreaAddr", hosAreaAddr).putExtra("clinicRoom", clinicRoom).putExtra("takeIndex", info.getTakeIndex())
                .putExtra("expectStime", info.getExpectStime()).putExtra("expectEtime", info.getExpectEtime())
                .putExtra("docName", info.getDocName()).putExtra("docTitle", info.getDocTitle());
    }
}
