package com.wellebex.checkreservation.v1.activity;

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

        @Override
        public native void onFail(String errorCode, String errorMessage);

        @Override
        public native void onSuccess(CheckReservationSchedulingListRes result, List<CheckReservationSchedulingListRes> reservationSchedulingListRes, String toastMessage);
    };

    // 注册热修复提供的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{7660, 7661, 7662, 7663, 7664, 7665, 7666, 7667, 7668, 7669, 7670, 7671});
    }

    static void access$000(CheckSchedulingListActivity activity) {
        activity.endProgress();
    }

    static int access$100() {
        return EMPTY_VIEW;
    }

    static void access$1000(CheckSchedulingListActivity activity) {
        activity.startProgress();
    }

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
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    @Override
    protected native void onDestroy();

    /**
     * 初始化跳转意图需获取的数据
     */
    private native boolean getIntentData();

    @Override
    public native void onUserLogin();

    @Override
    public native void onUserLogout();

    // 下拉刷新
    @Override
    public native void onRefresh();

    private native CheckReservationProjectListRes getCheckProjectById(Long packId);

    private native void subCheckReservation();

    // View 点击提交
    private OnClickEffectiveListener submitBtnOnClickListener = new OnClickEffectiveListener() {
        static {
            fixHelper.fixfunc(new int[]{726, 1});
        }

        @Override
        public native void onClickEffective(View view);
    };

    // 刷新项目信息
    private native void refreshListData(List<CheckReservationSchedulingListRes> schedulingListRes);

    private native void loadReservationSchList(boolean refreshView, IHttpRequestListener<CheckReservationSchedulingListRes> initLoadCallBack);

    private native List<Long> getItemIdList();
}
