package com.wellebex.checkreservation.v1.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.response.checkreservation.CheckReservationHisDetailRes;

/**
 * 功能：预约检查记录列表 预约检查详情界面
 * 预约检查记录详情界面
 */
public class CheckReservationHisDetailActivity extends WellebexBaseActivity implements IUserStatusListener {

    @InjectView
    private Toolbar wellebexToolBar;

    @InjectView
    private LinearLayout reservationHisDetailContainer;

    /** 就诊人患者Id */
    private long patId;

    /** 检查预约号*/
    private long regId;

    static {
        // 方法实现由fixHelper在本地层注册
        fixHelper.fixfunc(new int[]{1062, 1063, 1064, 1065, 1066, 1067, 1068, 1069, 1070});
    }

    static void access$000(CheckReservationHisDetailActivity activity) {
        activity.endProgress();
    }

    static int access$100() {
        return EMPTY_VIEW;
    }

    static View access$200(CheckReservationHisDetailActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static int access$300() {
        return SUCCESS_VIEW;
    }

    static View access$400(CheckReservationHisDetailActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static void access$500(CheckReservationHisDetailActivity activity, CheckReservationHisDetailRes resultData) {
        activity.initCheckItemList(resultData);
    }

    static void access$600(CheckReservationHisDetailActivity activity) {
        activity.endProgress();
    }

    static void access$700(CheckReservationHisDetailActivity activity) {
        activity.loadReservationHisDetail();
    }

    static int access$800() {
        return FAIL_VIEW;
    }

    static View access$900(CheckReservationHisDetailActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    /**
     * <p>函数名称：getIntentData</p>
     * <p>函数功能：获取从前一页面传递过来的数据</p>
     */
    private native boolean getIntentData();

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    @Override
    protected native void onDestroy();

    /**
     * 请求数据
     */
    private native void loadReservationHisDetail();

    private native void initCheckItemList(CheckReservationHisDetailRes resultData);

    private native View getHeaderView(CheckReservationHisDetailRes resultData);

    @Override
    public native void onUserLogin();

    @Override
    public native void onUserLogout();
}
