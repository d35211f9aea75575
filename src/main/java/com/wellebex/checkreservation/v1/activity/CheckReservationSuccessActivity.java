package com.wellebex.checkreservation.v1.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.bridge.wigdet.notice.CustomNoticeView;
import com.wellebex.netbus.v1.listener.IUserStatusListener;

/**
 * 预约成功页面
 */
public class CheckReservationSuccessActivity extends WellebexBaseActivity implements IUserStatusListener {

    @InjectView
    private Toolbar wellebexToolBar;

    @InjectView
    private CustomNoticeView checkSuccessTvNotice;

    @InjectView
    private View checkBtnHome;

    @InjectView
    private View checkBtnDetail;

    private long patId;
    private long regId;

    // 注册热修复提供的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{1902, 1903, 1904, 1905, 1906, 1907, 1908});
    }

    static long access$000(CheckReservationSuccessActivity activity) {
        return activity.patId;
    }

    static long access$100(CheckReservationSuccessActivity activity) {
        return activity.regId;
    }

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    private native void getIntentData();

    @Override
    public native void onUserLogin();

    @Override
    public native void onUserLogout();

    @Override
    protected native void onDestroy();

    @Override
    protected native void backConfirmEvent();
}
