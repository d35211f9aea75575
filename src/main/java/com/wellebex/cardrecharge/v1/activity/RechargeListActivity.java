package com.wellebex.cardrecharge.v1.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.response.recharge.RechargeListRes;

import java.util.List;

public class RechargeListActivity extends WellebexBaseActivity
        implements IUserStatusListener {

    @InjectView
    private Toolbar wellebexToolBar;
    @InjectView
    private ListView myRecLvList;

    private long patId;
    private long pcId;

    // 注册本类 native 方法的实现
    static {
        fixHelper.fixfunc(new int[]{10690, 10691, 10692, 10693, 10694, 10695, 10696, 10697});
    }

    // 供单独的监听器类访问私有成员
    static void access$000(RechargeListActivity activity) {
        activity.endProgress();
    }

    static int access$100() {
        return EMPTY_VIEW;
    }

    static View access$200(RechargeListActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static int access$300() {
        return SUCCESS_VIEW;
    }

    static View access$400(RechargeListActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static void access$500(RechargeListActivity activity, List recordList) {
        activity.doSucccessEvent(recordList);
    }

    static void access$600(RechargeListActivity activity) {
        activity.endProgress();
    }

    static void access$700(RechargeListActivity activity) {
        activity.loadRechargeList();
    }

    static int access$800() {
        return FAIL_VIEW;
    }

    static View access$900(RechargeListActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    private native boolean getInitData();

    private native void loadRechargeList();

    private native void doSucccessEvent(List<RechargeListRes> recordList);

    @Override
    protected native void onDestroy();

    /***********************************
     * user login & logout listener
     ***********************************/

    @Override
    public native void onUserLogin();

    @Override
    public native void onUserLogout();


}
