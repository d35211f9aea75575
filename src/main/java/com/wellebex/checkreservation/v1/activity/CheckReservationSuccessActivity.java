/*
 * Confirmation screen shown after a check reservation is submitted; it holds the patId and regId
 * passed in its intent. initLayout fills the notice view and wires two buttons: one returns to the
 * home screen, and one opens CheckReservationHisDetailActivity for that registration, using the
 * ids read through access$000 and access$100. Back navigation also goes home through
 * backConfirmEvent. The screen registers with WellebexUserManager in initLayout and unregisters in
 * onDestroy. A logout finishes it; a login is ignored.
 */
package com.wellebex.checkreservation.v1.activity;

import android.os.Bundle;
import com.wellebex.R;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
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

    /**
     * Both ids are read once in getIntentData and stay 0 when the intent has no extras.
     */
    private long patId;
    private long regId;

    // 注册热修复提供的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{1902, 1903, 1904, 1905, 1906, 1907, 1908});
    }

    /**
     * Static accessors through which CheckReservationSuccessActivityClosure2 reads the ids for the
     * detail intent.
     */
    static long access$000(CheckReservationSuccessActivity activity) {
        return activity.patId;
    }

    static long access$100(CheckReservationSuccessActivity activity) {
        return activity.regId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.check_reservation_success_activity;
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(R.string.check_success_title);
        getIntentData();
        checkSuccessTvNotice.setContent(getString(R.string.check_success_notice_title), getString(R.string.check_success_notice), null);
        checkBtnHome.setOnClickListener(new CheckReservationSuccessActivityClosure(this));
        checkBtnDetail.setOnClickListener(new CheckReservationSuccessActivityClosure2(this));
        // Paired with unRegister in onDestroy, so logout callbacks stop once the screen is
        // destroyed.
        WellebexUserManager.getInstance().register(this);
    }

    private void getIntentData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            patId = bundle.getLong("patId");
            regId = bundle.getLong("regId");
        }
    }

    @Override
    public void onUserLogin() {
        // 预约结果不随登录变化
    }

    @Override
    public void onUserLogout() {
        finish();
    }

    @Override
    protected void onDestroy() {
        WellebexUserManager.getInstance().unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void backConfirmEvent() {
        openHomeActivity();
    }
}
