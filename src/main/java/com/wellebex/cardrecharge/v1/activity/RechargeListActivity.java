/*
 * Lists recharge records for one patient card. initLayout needs positive patId and pcId extras,
 * installs a list adapter whose rows come from MyRecListViewHolder, registers for login events and
 * loads the list. The response listener in a separate class switches between the success, empty
 * and fail views and hands the records back through the static access$ methods. A login reloads
 * the list and a logout closes the screen.
 */
package com.wellebex.cardrecharge.v1.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.core.adapter.ListViewDataAdapter;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.pay.request.PayRequestManager;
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

    /**
     * Taken from the "patId" and "pcId" extras, which the pay screen's records menu supplies.
     */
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
    protected int getLayoutId() {
        return R.layout.recharge_list_activity;
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(R.string.recharge_list_title);
        // Without both ids the screen closes before the adapter, the registration or the request
        // is set up.
        if (!getInitData()) {
            transferToast(R.string.recharge_bundle_null);
            finish();
            return;
        }
        // The adapter must be in place before any response arrives, because doSucccessEvent casts
        // the list's adapter back to ListViewDataAdapter.
        myRecLvList.setAdapter(new ListViewDataAdapter<RechargeListRes>(new RechargeListActivityClosure2(this)));
        WellebexUserManager.getInstance().register(this);
        loadRechargeList();
    }

    private boolean getInitData() {
        patId = getIntent().getLongExtra("patId", 0);
        pcId = getIntent().getLongExtra("pcId", 0);
        return patId > 0 && pcId > 0;
    }

    private void loadRechargeList() {
        startProgress();
        // Requests page 1 with PAGE_SIZE rows. This class never requests any other page.
        PayRequestManager.getRechargeListRes(this, patId, pcId, 1, PAGE_SIZE, new RechargeListActivityClosure(this));
    }

    /** 一次取回的记录数 */
    private static final int PAGE_SIZE = 100;

    /**
     * Replaces the adapter's rows with the given list. The cast holds because initLayout installed
     * a ListViewDataAdapter.
     */
    private void doSucccessEvent(List<RechargeListRes> recordList) {
        ((ListViewDataAdapter<RechargeListRes>) myRecLvList.getAdapter()).refreshDataList(recordList);
    }

    @Override
    protected void onDestroy() {
        // Paired with the register call in initLayout.
        WellebexUserManager.getInstance().unRegister(this);
        super.onDestroy();
    }

    /***********************************
     * user login & logout listener
     ***********************************/

    @Override
    public void onUserLogin() {
        // Reloads the records after a login.
        loadRechargeList();
    }

    @Override
    public void onUserLogout() {
        finish();
    }


}
