package com.wellebex.checkreservation.v1.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.checkreservation.v1.entity.event.CheckSchedulingRefreshEvent;
import com.wellebex.checkreservation.v1.entity.local.CheckReservationListItem;
import com.wellebex.core.adapter.ListViewDataAdapter;
import com.wellebex.netbus.v1.listener.IUserStatusListener;

public class CheckReservationListActivity extends WellebexBaseActivity implements IUserStatusListener {

    private long pcId;
    private long patId;

    @InjectView
    private Toolbar wellebexToolBar;

    @InjectView
    private ListView reservationLvList;

    private ListViewDataAdapter<CheckReservationListItem> mAdapter;

    private boolean shouldRefresh = true;

    // 注册热修复提供的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{7736, 7737, 7738, 7739, 7740, 7741, 7742, 7743, 7744, 7745, 7746, 7747, 7748});
    }

    static long access$000(CheckReservationListActivity activity) {
        return activity.patId;
    }

    static long access$100(CheckReservationListActivity activity) {
        return activity.pcId;
    }

    static int access$1000() {
        return FAIL_VIEW;
    }

    static View access$1100(CheckReservationListActivity activity, int viewStatus) {
        return activity.setViewByStatus(viewStatus);
    }

    static void access$200(CheckReservationListActivity activity) {
        activity.endProgress();
    }

    static int access$300() {
        return EMPTY_VIEW;
    }

    static View access$400(CheckReservationListActivity activity, int viewStatus) {
        return activity.setViewByStatus(viewStatus);
    }

    static int access$500() {
        return SUCCESS_VIEW;
    }

    static View access$600(CheckReservationListActivity activity, int viewStatus) {
        return activity.setViewByStatus(viewStatus);
    }

    static ListViewDataAdapter access$700(CheckReservationListActivity activity) {
        return activity.mAdapter;
    }

    static void access$800(CheckReservationListActivity activity) {
        activity.endProgress();
    }

    static void access$900(CheckReservationListActivity activity) {
        activity.loadReservationList();
    }

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initBundle(Bundle bundle);

    @Override
    protected native void initLayout();

    @Override
    protected native void onDestroy();

    /**
     * 初始化跳转意图需获取的数据
     */
    private native boolean getIntentData();

    @Override
    protected native void onSaveInstanceState(Bundle outState);

    private native void initListView();

    @Override
    public native void onUserLogin();

    @Override
    public native void onUserLogout();

    private native void initMenuBtnListener();

    public native void onEventMainThread(CheckSchedulingRefreshEvent event);

    private native void loadReservationList();

    @Override
    public native void onResume();
}
