/*
 * Lists a patient's pending bills one page at a time. initLayout reads patId and pcId, builds a
 * paged data model of 15 rows per page and an adapter over the model's own list, and registers
 * with the user-status manager and the EventBus. loadData is the model's page handler; it sends
 * one request per page, and Closure3 merges the reply into the model and adapter. needRefresh
 * starts true so the first onResume loads, and a SelfPayEvent sets it again so the next resume
 * reloads. Tapping a row opens the detail screen with that row's card and visit fields.
 */
package com.wellebex.selfpay.v1.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.view.RefreshAndMoreListView;
import com.wellebex.core.adapter.PagedListDataModel;
import com.wellebex.core.adapter.PagedListViewDataAdapter;
import com.wellebex.core.listener.OnItemClickEffectiveListener;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.netbus.v1.request.SelfpayRequestManager;
import com.wellebex.netbus.v1.response.selfpay.SelfpayPendingRes;
import com.wellebex.selfpay.v1.entity.event.SelfPayEvent;

import de.greenrobot.event.EventBus;

/**
 * 待缴费列表界面
 */
public class SelfpayPendingListActivity extends WellebexBaseActivity implements IUserStatusListener,
                                                                   PagedListDataModel.PagedListDataHandler {

    @InjectView
    private Toolbar                      wellebexToolBar;
    @InjectView
    private RefreshAndMoreListView       selfpayPendingListView;

    /**
     * Shows the model's data list; Closure3 reaches it through access$200 to reset and redraw it.
     */
    private PagedListViewDataAdapter<SelfpayPendingRes> mAdapter;
    /**
     * Keeps paging state and the row list; because this activity is its handler, page loads arrive
     * in loadData.
     */
    private PagedListDataModel<SelfpayPendingRes>      pageListDataModel;

    /**
     * Rows requested per page. It is read only when the model is built in initViewData, so
     * changing it afterwards has no effect.
     */
    private int          pageSize    = 15;

    /**
     * Read from the extras and 0 if absent. It is sent with every page request and passed on to
     * the detail and history screens.
     */
    private long         patId;
    /**
     * Read from the extras and 0 if absent. It goes with each page request and into the detail
     * Intent.
     */
    private long         pcId;
    /**
     * Starts true so the first onResume loads. onResume clears it before loading, so each setting
     * causes exactly one reload.
     */
    private boolean      needRefresh = true;

    /**
     * Opens the pending-detail screen for the tapped row.
     */
    private OnItemClickEffectiveListener onItemClickListener = new OnItemClickEffectiveListener() {
                                                                 static {
                                                                     fixHelper.fixfunc(new int[]{6541, 1});
                                                                 }

                                                                 @Override
                                                                 public void onItemClickEffective(
                                                                                                         AdapterView<?> parent,
                                                                                                         View view,
                                                                                                         int position,
                                                                                                         long id) {
                                                                     SelfpayPendingRes item = mAdapter.getItem(position);
                                                                     // A position with no item ends the click without
                                                                     // navigating.
                                                                     if (item == null) {
                                                                         return;
                                                                     }
                                                                     // 待缴费详情：该次就诊的全部待缴账单
                                                                     Intent intent = new Intent(SelfpayPendingListActivity.this, SelfpayPendingDetailActivity.class);
                                                                     // The patient and pcId come from this activity,
                                                                     // while the card and visit fields come from the row.
                                                                     intent.putExtra("patId", patId);
                                                                     intent.putExtra("pcId", pcId);
                                                                     // The row's card type is boxed. A null is mapped to
                                                                     // 0, because the ternary with the literal 0 unboxes
                                                                     // the value.
                                                                     intent.putExtra("patCardType", item.getPatCardType() == null ? 0 : item.getPatCardType());
                                                                     intent.putExtra("patCardNo", item.getPatCardNo());
                                                                     intent.putExtra("accessVisitNo", item.getAccessVisitNo());
                                                                     intent.putExtra("payType", item.getClinicPayType());
                                                                     startActivity(intent);
                                                                 }
                                                             };

    static {
        fixHelper.fixfunc(new int[]{761, 762, 763, 764, 765, 766, 767, 768, 769, 770});
    }

    /**
     * Used by the history menu listener.
     */
    static long access$000(SelfpayPendingListActivity activity) {
        return activity.patId;
    }

    /**
     * Used by Closure3 to merge page results.
     */
    static PagedListDataModel access$100(SelfpayPendingListActivity activity) {
        return activity.pageListDataModel;
    }

    /**
     * Used by Closure3 to swap in the list and redraw it.
     */
    static PagedListViewDataAdapter access$200(SelfpayPendingListActivity activity) {
        return activity.mAdapter;
    }

    /**
     * Used by Closure3 to report the empty and has-more state.
     */
    static RefreshAndMoreListView access$300(SelfpayPendingListActivity activity) {
        return activity.selfpayPendingListView;
    }

    static long access$400(SelfpayPendingListActivity activity) {
        return activity.pcId;
    }

    @Override
    protected void onDestroy() {
        // Undoes both registrations made at the end of initLayout.
        WellebexUserManager.getInstance().unRegister(this);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.selfpay_pending_list_activity;
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(R.string.selfpay_pending_title);
        // The ids are read before any page can be requested, since loadData sends them.
        getBundleData();
        initViewData();
        WellebexUserManager.getInstance().register(this);
        // With greenrobot EventBus, registering subscribes onEventMainThread, so SelfPayEvent is
        // delivered on the main thread.
        EventBus.getDefault().register(this);
    }

    private void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            patId = bundle.getLong("patId");
            pcId = bundle.getLong("pcId");
        }
    }

    private void initViewData() {
        // 右上角：缴费记录
        MenuItem item = wellebexToolBar.getMenu().add(0, R.id.wellebexToolBarRight, 0, R.string.selfpay_histroy_title);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        wellebexToolBar.setOnMenuItemClickListener(new SelfpayPendingListActivityClosure(this));
        // The model is built here with the page size, so it does not exist until initLayout has
        // run.
        pageListDataModel = new PagedListDataModel<SelfpayPendingRes>(pageSize);
        pageListDataModel.setPageListDataHandler(this);
        // The adapter gets the model's own list object, so rows the model adds show up after
        // notifyDataSetChanged.
        mAdapter = new PagedListViewDataAdapter<SelfpayPendingRes>(pageListDataModel.getDataList(),
                new SelfpayPendingListActivityClosure2(this));
        selfpayPendingListView.setPagedListDataModel(pageListDataModel);
        selfpayPendingListView.setAdapter(mAdapter);
        selfpayPendingListView.setOnItemClickListener(onItemClickListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 首次进入、缴费成功后回到本页：重新查询
        if (needRefresh) {
            needRefresh = false;
            // Clearing the flag first means returning again with no new event does not reload. For
            // example, after a payment the event sets the flag while another screen is on top, and
            // the reload happens once on return.
            selfpayPendingListView.autoLoadData();
        }
    }

    public void onEventMainThread(SelfPayEvent event) {
        // This only marks the list as stale; the reload waits until this page resumes.
        needRefresh = true;
    }

    @Override
    public void onUserLogin() {
        // On login the list reloads at once, whatever needRefresh holds.
        selfpayPendingListView.autoLoadData();
    }

    @Override
    public void onUserLogout() {
        finish();
    }

    @Override
    public void loadData(int currentPage, int pageSize, boolean isRefresh) {
        // Each request gets its own callback holding isRefresh, so the reply knows whether to
        // replace the rows or append them.
        SelfpayRequestManager.getSelfpayPendingListRes(this, currentPage, pageSize, patId, null, null, null, pcId,
                new SelfpayPendingListActivityClosure3(this, isRefresh));
    }

}
