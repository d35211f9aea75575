/*
 * Lists a patient's past payments, 15 per page, filtered by a start date picked with four radio
 * buttons. initLayout reads patId, links the PagedListDataModel, adapter and
 * RefreshAndMoreListView, sets the radio listener and registers for user status. It then checks
 * the first button, whose listener sets startTime and calls autoLoadData. The model has this
 * activity as its page handler, so loadData sends each request, and the response listener feeds
 * the model and adapter. Tapping a row opens the detail page with that row's ids.
 */
package com.wellebex.selfpay.v1.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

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
import com.wellebex.netbus.v1.response.selfpay.SelfpayHistroyRes;

public class SelfpayHistroyListActivity extends WellebexBaseActivity implements IUserStatusListener, PagedListDataModel.PagedListDataHandler {

    /** 时间筛选 RadioGroup */
    @InjectView
    private RadioGroup timeRadioGroup;
    /** 时间筛选 一个月之内*/
    @InjectView
    private RadioButton timeRadioFirst;
    /** 时间筛选 三个月之内*/
    @InjectView
    private RadioButton timeRadioSecond;
    /** 时间筛选 六个月之内*/
    @InjectView
    private RadioButton timeRadioThird;
    /** 时间筛选 一年之内*/
    @InjectView
    private RadioButton timeRadioForth;
    @InjectView
    private Toolbar wellebexToolBar;
    @InjectView
    private RefreshAndMoreListView selfpayListViewHistroy;
    /**
     * The adapter is built on the model's data list, and the response listener rebinds the adapter
     * to that list after every page.
     */
    private PagedListDataModel<SelfpayHistroyRes> pageListDataModel;
    private PagedListViewDataAdapter<SelfpayHistroyRes> mAdapter;
    private long patId;//就诊ID
    /**
     * startTime is set by the radio listener in yyyy-MM-dd form. endTime is not assigned in this
     * class, so it is sent as null.
     */
    private String startTime;
    private String endTime;
    /**
     * Records requested per page, handed to the model when it is created.
     */
    private int pageSize = 15;

    static {
        fixHelper.fixfunc(new int[]{10296, 10297, 10298, 10299, 10300, 10301, 10302, 10303, 10304});
    }

    /**
     * Static accessors for the package-level listener classes. access$102 stores startTime and
     * returns the stored value.
     */
    static RadioButton access$000(SelfpayHistroyListActivity activity) {
        return activity.timeRadioFirst;
    }

    static String access$102(SelfpayHistroyListActivity activity, String startTime) {
        activity.startTime = startTime;
        return startTime;
    }

    static RadioButton access$200(SelfpayHistroyListActivity activity) {
        return activity.timeRadioSecond;
    }

    static RadioButton access$300(SelfpayHistroyListActivity activity) {
        return activity.timeRadioThird;
    }

    static RadioButton access$400(SelfpayHistroyListActivity activity) {
        return activity.timeRadioForth;
    }

    static RefreshAndMoreListView access$500(SelfpayHistroyListActivity activity) {
        return activity.selfpayListViewHistroy;
    }

    static RadioGroup access$600(SelfpayHistroyListActivity activity) {
        return activity.timeRadioGroup;
    }

    static PagedListDataModel access$700(SelfpayHistroyListActivity activity) {
        return activity.pageListDataModel;
    }

    static PagedListViewDataAdapter access$800(SelfpayHistroyListActivity activity) {
        return activity.mAdapter;
    }

    static long access$900(SelfpayHistroyListActivity activity) {
        return activity.patId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.selfpay_histroy_list_activity;
    }

    /**
     * controls
     */
    private void initViewListener() {
        timeRadioGroup.setOnCheckedChangeListener(new SelfpayHistroyListActivityClosure(this));
    }


    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(R.string.selfpay_histroy_title);
        getBundleData();
        initAdapter();
        // The listener must be in place before the first button is checked below, because that
        // check is what starts the first query.
        initViewListener();
        WellebexUserManager.getInstance().register(this);
        // 默认查询一个月之内
        timeRadioFirst.setChecked(true);
    }

    @Override
    public void onUserLogin() {
        // A new login reloads from the first page with the current filter.
        selfpayListViewHistroy.autoLoadData();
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

    private void initAdapter() {
        // The model is created first, because the adapter wraps the model's list.
        pageListDataModel = new PagedListDataModel<SelfpayHistroyRes>(pageSize);
        pageListDataModel.setPageListDataHandler(this);
        mAdapter = new PagedListViewDataAdapter<SelfpayHistroyRes>(pageListDataModel.getDataList(),
                new SelfpayHistroyListActivityClosure2(this));
        selfpayListViewHistroy.setPagedListDataModel(pageListDataModel);
        selfpayListViewHistroy.setAdapter(mAdapter);
        selfpayListViewHistroy.setOnItemClickListener(onItemClickListener);
    }

    /**
     * 获得上一个页面传递过来的数据 patId
     */
    private void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without extras, patId stays 0.
            patId = bundle.getLong("patId");
        }
    }


    @Override
    public void loadData(int recordCursor, int recordCount, boolean isRefresh) {
        // Each request gets its own listener that captures isRefresh, so the response knows
        // whether to clear the old rows. The range is the current startTime and endTime.
        SelfpayRequestManager.getSelfpayHistroyListRes(this, patId, recordCursor, recordCount, startTime, endTime, 0,
                new SelfpayHistroyListActivityClosure3(this, isRefresh));
    }


    private OnItemClickEffectiveListener onItemClickListener = new OnItemClickEffectiveListener() {
        static {
            fixHelper.fixfunc(new int[]{6202, 1});
        }

        @Override
        public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id) {
            SelfpayHistroyRes item = mAdapter.getItem(position);
            // Positions without a record are ignored.
            if (item == null) {
                return;
            }
            // 缴费详情
            Intent intent = new Intent(SelfpayHistroyListActivity.this, SelfpayHistroyDetailActivity.class);
            // These keys match the ones SelfpayHistroyDetailActivity.getBundleData reads.
            intent.putExtra("patId", patId);
            intent.putExtra("orderId", item.getOrderId());
            intent.putExtra("costId", item.getCostId());
            intent.putExtra("tradeNo", item.getTradeNo());
            startActivity(intent);
        }
    };
}
