package com.wellebex.checkreservation.v1.activity;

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
    private native boolean getIntentData();

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    @Override
    protected native void onDestroy();

    /**
     * <p>函数名称：initListView</p>
     * <p>函数功能：初始化listView</p>
     */
    private native void initListView();

    @Override
    public native void onUserLogin();

    @Override
    public native void onUserLogout();

    @Override
    public native void loadData(int startIndex, int pageSize, boolean isRefresh);
}
