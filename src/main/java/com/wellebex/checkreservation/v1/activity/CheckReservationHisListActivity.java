/*
 * Lists a patient's check reservation records page by page. A PagedListDataModel holds the rows
 * and asks this activity for each page through loadData, which sends the request with the patient
 * and function ids read from the intent. CheckReservationHisListActivityClosure3 merges each
 * response into the model and adapter and tells the list view whether more pages remain. Rows come
 * from CheckReservationHisListActivityClosure, and tapping a row opens the detail screen. The list
 * loads once at creation and again on login, and logout closes the screen.
 */
package com.wellebex.checkreservation.v1.activity;

import android.os.Bundle;
import com.wellebex.R;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.netbus.v1.request.CheckReservationRequestManager;
import android.support.v7.widget.Toolbar;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.view.RefreshAndMoreListView;
import com.wellebex.core.adapter.PagedListDataModel;
import com.wellebex.core.adapter.PagedListViewDataAdapter;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.response.checkreservation.CheckReservationHisItemRes;

/**
 * 功能：预约检查记录列表
 *
 * 预约检查	检查预约记录界面
 */
public class CheckReservationHisListActivity extends WellebexBaseActivity implements IUserStatusListener, PagedListDataModel.PagedListDataHandler {

    /** 下拉刷新、上拉加载更多的ListView */
    @InjectView
    private RefreshAndMoreListView reservationLvHisList;

    @InjectView
    private Toolbar wellebexToolBar;

    /** 就诊人患者Id */
    private long patId;

    /** 就诊人功能Id */
    private long pcId;

    private PagedListDataModel<CheckReservationHisItemRes> pagedListDataModel;

    private PagedListViewDataAdapter<CheckReservationHisItemRes> mAdapter;

    static {
        // 方法实现由fixHelper在本地层注册
        fixHelper.fixfunc(new int[]{6123, 6124, 6125, 6126, 6127, 6128, 6129, 6130});
    }

    public CheckReservationHisListActivity() {
    }

    /**
     * Static bridges for the callback classes; each one returns the named field unchanged.
     */
    static long access$000(CheckReservationHisListActivity activity) {
        return activity.patId;
    }

    static PagedListDataModel access$100(CheckReservationHisListActivity activity) {
        return activity.pagedListDataModel;
    }

    static PagedListViewDataAdapter access$200(CheckReservationHisListActivity activity) {
        return activity.mAdapter;
    }

    static RefreshAndMoreListView access$300(CheckReservationHisListActivity activity) {
        return activity.reservationLvHisList;
    }

    /**
     * <p>函数名称：getIntentData</p>
     * <p>函数功能：获取从前一页面传递过来的数据</p>
     */
    private boolean getIntentData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) return false;
        patId = bundle.getLong("patId");
        pcId = bundle.getLong("pcId");
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.check_reservation_his_list_activity;
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(R.string.check_his_title);
        // Must come before any load, because loadData sends the request with patId and pcId.
        getIntentData();
        initListView();
        WellebexUserManager.getInstance().register(this);
        // The first load starts only after initListView has attached the model and adapter.
        reservationLvHisList.autoLoadData();
    }

    @Override
    protected void onDestroy() {
        WellebexUserManager.getInstance().unRegister(this);
        super.onDestroy();
    }

    /**
     * <p>函数名称：initListView</p>
     * <p>函数功能：初始化listView</p>
     */
    private void initListView() {
        // The model's own list backs the adapter, so rows the callback adds to it appear after
        // notifyDataSetChanged.
        pagedListDataModel = new PagedListDataModel<CheckReservationHisItemRes>(PagedListDataModel.DEFAULT_PAGE_SIZE);
        // Sets this activity as the model's page handler; loadData below is the method that
        // interface defines.
        pagedListDataModel.setPageListDataHandler(this);
        mAdapter = new PagedListViewDataAdapter<CheckReservationHisItemRes>(pagedListDataModel.getDataList(), new CheckReservationHisListActivityClosure(this));
        reservationLvHisList.setPagedListDataModel(pagedListDataModel);
        reservationLvHisList.setAdapter(mAdapter);
        reservationLvHisList.setOnItemClickListener(new CheckReservationHisListActivityClosure2(this));
    }

    @Override
    public void onUserLogin() {
        reservationLvHisList.autoLoadData();
    }

    @Override
    public void onUserLogout() {
        finish();
    }

    @Override
    public void loadData(int startIndex, int pageSize, boolean isRefresh) {
        // isRefresh is passed on to the callback, so a refresh clears the old rows before adding
        // the new page, while loading more appends to them.
        CheckReservationRequestManager.getReservationHisList(this, patId, pcId, startIndex, pageSize,
                new CheckReservationHisListActivityClosure3(this, isRefresh));
    }
}
