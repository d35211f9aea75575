package com.wellebex.selfpay.v1.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.view.RefreshAndMoreListView;
import com.wellebex.core.adapter.PagedListDataModel;
import com.wellebex.core.adapter.PagedListViewDataAdapter;
import com.wellebex.core.listener.OnItemClickEffectiveListener;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.response.selfpay.SelfpayPendingRes;
import com.wellebex.selfpay.v1.entity.event.SelfPayEvent;

/**
 * 待缴费列表界面
 */
public class SelfpayPendingListActivity extends WellebexBaseActivity implements IUserStatusListener,
                                                                   PagedListDataModel.PagedListDataHandler {

    @InjectView
    private Toolbar                      wellebexToolBar;
    @InjectView
    private RefreshAndMoreListView       selfpayPendingListView;

    private PagedListViewDataAdapter<SelfpayPendingRes> mAdapter;
    private PagedListDataModel<SelfpayPendingRes>      pageListDataModel;

    private int          pageSize    = 15;

    private long         patId;
    private long         pcId;
    private boolean      needRefresh = true;

    private OnItemClickEffectiveListener onItemClickListener = new OnItemClickEffectiveListener() {
                                                                 static {
                                                                     fixHelper.fixfunc(new int[]{6541, 1});
                                                                 }

                                                                 @Override
                                                                 public native void onItemClickEffective(
                                                                                                         AdapterView<?> parent,
                                                                                                         View view,
                                                                                                         int position,
                                                                                                         long id);
                                                             };

    static {
        fixHelper.fixfunc(new int[]{761, 762, 763, 764, 765, 766, 767, 768, 769, 770});
    }

    static long access$000(SelfpayPendingListActivity activity) {
        return activity.patId;
    }

    static PagedListDataModel access$100(SelfpayPendingListActivity activity) {
        return activity.pageListDataModel;
    }

    static PagedListViewDataAdapter access$200(SelfpayPendingListActivity activity) {
        return activity.mAdapter;
    }

    static RefreshAndMoreListView access$300(SelfpayPendingListActivity activity) {
        return activity.selfpayPendingListView;
    }

    static long access$400(SelfpayPendingListActivity activity) {
        return activity.pcId;
    }

    @Override
    protected native void onDestroy();

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    private native void getBundleData();

    private native void initViewData();

    @Override
    public native void onResume();

    public native void onEventMainThread(SelfPayEvent event);

    @Override
    public native void onUserLogin();

    @Override
    public native void onUserLogout();

    @Override
    public native void loadData(int currentPage, int pageSize, boolean isRefresh);

}
