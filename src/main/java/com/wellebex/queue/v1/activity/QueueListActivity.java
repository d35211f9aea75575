/*
 * Shows the queue entries for one patient and lets the user reload them. Setup wires the toolbar
 * and pull-to-refresh, builds the adapter and reads the patient and card ids from the launching
 * intent. It then sends the first request with a progress indicator, while pull-to-refresh sends
 * the same request without one. Replies go to QueueListActivityClosure2, which switches the status
 * view, fills the adapter and may open the alert screen. Turning a reminder on or off goes through
 * setQueueNotifyRes.
 */
package com.wellebex.queue.v1.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.view.RefreshListView;
import com.wellebex.core.adapter.ListViewDataAdapter;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.request.QueueRequestManager;
import com.wellebex.netbus.v1.response.queue.QueueListRes;
import com.wellebex.queue.R;
import com.wellebex.queue.v1.dialog.QueueSettingDialog;
import com.wellebex.queue.v1.event.QueueListRefreshEvent;
import com.wellebex.queue.v1.listener.IQueueStatusChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：排队列表界面
 */
public class QueueListActivity extends WellebexBaseActivity implements
        IUserStatusListener, SwipeRefreshLayout.OnRefreshListener,
        IQueueStatusChangeListener, QueueSettingDialog.IQueueSettingListener {


    @InjectView
    private Toolbar wellebexToolBar;
    @InjectView
    private RefreshListView queueLvList;
    @InjectView
    private ListView queueLvListContent;
    private TextView queueTvUpdateTime;
    private ListViewDataAdapter<QueueListRes> queueAdapter;
    /**
     * pcId and patId are filled by getInitData and stay 0 when the intent carries no extras; patId
     * goes into every request, pcId only into the list request.
     */
    private long pcId;
    private long patId;
    private String patName;
    private String patIdCard;

    /**
     * The static access$ methods below return SUCCESS_VIEW, EMPTY_VIEW and FAIL_VIEW, and call
     * setViewByStatus, endProgress and loadQueueList. They also hand out the adapter, list and
     * update-time view, so the listener classes in this package can reach these private members.
     */
    static int access$000() {
        return SUCCESS_VIEW;
    }

    static View access$100(QueueListActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static int access$1000() {
        return FAIL_VIEW;
    }

    static View access$1100(QueueListActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static TextView access$200(QueueListActivity activity) {
        return activity.queueTvUpdateTime;
    }

    static int access$300() {
        return EMPTY_VIEW;
    }

    static View access$400(QueueListActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static ListViewDataAdapter<QueueListRes> access$500(QueueListActivity activity) {
        return activity.queueAdapter;
    }

    static RefreshListView access$600(QueueListActivity activity) {
        return activity.queueLvList;
    }

    static void access$700(QueueListActivity activity) {
        activity.endProgress();
    }

    static void access$800(QueueListActivity activity) {
        activity.endProgress();
    }

    static void access$900(QueueListActivity activity, boolean isLoading) {
        activity.loadQueueList(isLoading);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hundsunq_queue_v1_activity_queue_list;
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(R.string.queue_list_title);
        queueLvList.setOnRefreshListener(this);
        initListView();
        // This call must follow initListView, which creates the adapter the reply fills and loads
        // patId and pcId through getInitData before the request uses them.
        loadQueueList(true);
    }

    @Override
    protected void initBundle(Bundle bundle) {
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * 事件：下拉刷新
     */
    @Override
    public void onRefresh() {
        // Passing false skips the progress indicator, and the reply stops the pull indicator
        // instead.
        loadQueueList(false);
    }

    /**
     * 初始化listview
     */
    private void initListView() {
        // Each row's holder comes from QueueListActivityClosure, which builds a
        // QueueListItemHolder bound to this activity.
        queueAdapter = new ListViewDataAdapter<>(new QueueListActivityClosure(this));
        // Whenever the adapter has no items, the ListView shows the empty_view layout in its
        // place.
        queueLvListContent.setEmptyView(findViewById(R.id.empty_view));
        queueLvListContent.setAdapter(queueAdapter);
        queueLvListContent.setDividerHeight(0);
        queueLvListContent.setDivider(null);
        getInitData();
    }

    /**
     * Copies the patient id, card id, name and ID card number from the extras; Bundle.getLong
     * gives 0 for an absent key. The result reports whether any extras existed.
     */
    private boolean getInitData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            patId = bundle.getLong("patId");
            pcId = bundle.getLong("pcId");
            patName = bundle.getString("patName");
            patIdCard = bundle.getString("patIdCard");
        }
        return bundle != null;
    }

    /**
     * 加载排队列表
     *
     * @param isLoading true 第一次加载 false 下拉刷新
     */
    private void loadQueueList(boolean isLoading) {
        // On a pull refresh, the header and footer indicators stop before the request goes out; a
        // first load shows the progress indicator instead, which the reply listener ends.
        if (!isLoading) {
            //停止刷新
            queueLvList.stopRefresh();
            queueLvList.stopLoadMore();
        } else {
            startProgress();
        }
        // isLoading reaches the listener as isFirst, which decides whether the reply ends the
        // progress indicator or stops the pull refresh.
        QueueRequestManager.getQueueListRes(this, patId, pcId, new QueueListActivityClosure2(this, isLoading));
    }

    /**
     * 设置测试数据
     *
     * @return 测试数据集
     */
    private List<QueueListRes> getTestData() {
        // Builds three fixed sample entries, each with queue number, department, name, diagnosis,
        // card type, card number and patient number set.
        List<QueueListRes> dataList = new ArrayList<QueueListRes>();
        QueueListRes item1 = new QueueListRes();
        item1.setQueueNoName("1");
        item1.setOrg("内分泌科");
        item1.setPatName("患者甲");
        item1.setDisName("糖尿病");
        item1.setPatCardRegister("就诊卡");
        item1.setPatCardNo("19902222222222");
        item1.setPatNbr("1111111");
        dataList.add(item1);
        QueueListRes item2 = new QueueListRes();
        item2.setQueueNoName("2");
        item2.setOrg("神经科");
        item2.setPatName("患者乙");
        item2.setDisName("梦游");
        item2.setPatCardRegister("居民身份证");
        item2.setPatCardNo("2222222222222222222");
        item2.setPatNbr("222222");
        dataList.add(item2);
        QueueListRes item3 = new QueueListRes();
        item3.setQueueNoName("333");
        item3.setOrg("外科");
        item3.setPatName("患者丙");
        item3.setDisName("既往脑出血");
        item3.setPatCardRegister("就诊卡");
        item3.setPatCardNo("33333333333333333");
        item3.setPatNbr("333333");
        dataList.add(item3);
        return dataList;
    }

    /**
     * 登录监听
     */
    @Override
    public void onUserLogin() {
        // A new login reloads the list with the progress indicator.
        loadQueueList(true);
    }

    /**
     * 登出监听
     */
    @Override
    public void onUserLogout() {
        // Empties the adapter's list and redraws, so the previous user's entries vanish and the
        // empty view shows.
        queueAdapter.getList().clear();
        queueAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 暂时没用
     *
     * @param eventbus
     */
    public void onEventMainThread(QueueListRefreshEvent eventbus) {
        Log.i("queuetester", "TestEventBus");
    }

    /**
     * 接口 回调
     */
    @Override
    public void delQueue(String queueNumber, String queueOrg) {
        // The flag false asks the server to turn off the reminder for this queue number;
        // QueueListActivityClosure3 reloads the list on success or shows a toast on failure.
        QueueRequestManager.setQueueNotifyRes(this, patId, queueNumber, false, new QueueListActivityClosure3(this));
    }

    @Override
    public void addQueue(String queueNumber, String queueOrg, int queueAuth) {
        // The same request with the flag set to true turns the reminder on, and
        // QueueListActivityClosure4 handles the reply.
        QueueRequestManager.setQueueNotifyRes(this, patId, queueNumber, true, new QueueListActivityClosure4(this));
    }

    @Override
    public void addQueueSetting(boolean b1,boolean b2,String s1,String s2,String s3) {
        Toast.makeText(this,"addQueueSetting",Toast.LENGTH_LONG).show();
    }

}
