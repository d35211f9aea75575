/*
 * Handles one page of the history list. isRefresh is fixed when the listener is created for a
 * request. On success, a null result or null list becomes an empty page with total 0. On a refresh
 * the old rows are cleared first, then the page goes into the model, the adapter is rebound to the
 * model's list and notified, and the list view is told whether the data is empty and whether more
 * pages exist. On failure, the model records the failed load, the list view is told the same way,
 * and a toast is shown.
 */
package com.wellebex.selfpay.v1.activity;

import com.ali.fixHelper;
import com.wellebex.core.adapter.PagedListDataModel;
import com.wellebex.core.adapter.PagedListViewDataAdapter;
import com.wellebex.core.util.Handler_Prompt;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.selfpay.SelfpayHistroyListRes;
import com.wellebex.netbus.v1.response.selfpay.SelfpayHistroyRes;

import java.util.ArrayList;

import java.util.List;

class SelfpayHistroyListActivityClosure3 implements IHttpRequestListener<SelfpayHistroyListRes> {

    final SelfpayHistroyListActivity activity;
    final boolean isRefresh;

    static {
        fixHelper.fixfunc(new int[]{6221, 6222, 6223});
    }

    SelfpayHistroyListActivityClosure3(SelfpayHistroyListActivity activity, boolean isRefresh) {
        this.activity = activity;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onSuccess(SelfpayHistroyListRes result, List<SelfpayHistroyListRes> resultList, String msg) {
        PagedListDataModel<SelfpayHistroyRes> model = SelfpayHistroyListActivity.access$700(activity);
        List<SelfpayHistroyRes> items = result == null || result.getList() == null ? new ArrayList<SelfpayHistroyRes>() : result.getList();
        if (isRefresh) {
            // 重新查询：先清掉原来的记录
            model.getDataList().clear();
        }
        // The total comes from the response and is 0 when the result is null, so hasMore can then
        // be false.
        model.addRequestResult(items, result == null ? 0 : result.getTotalCount(), isRefresh);
        PagedListViewDataAdapter<SelfpayHistroyRes> adapter = SelfpayHistroyListActivity.access$800(activity);
        // Rebinding keeps the adapter on the same list object the model fills.
        adapter.setDataList(model.getDataList());
        adapter.notifyDataSetChanged();
        // Called on both paths so the list view always leaves its loading state.
        SelfpayHistroyListActivity.access$500(activity).loadMoreFinish(model.isEmpty(), model.hasMore());
    }

    @Override
    public void onFail(String message, String code) {
        PagedListDataModel<SelfpayHistroyRes> model = SelfpayHistroyListActivity.access$700(activity);
        model.loadFail();
        SelfpayHistroyListActivity.access$500(activity).loadMoreFinish(model.isEmpty(), model.hasMore());
        // 回调为onFail(错误码, 错误信息)：第二个参数是信息
        Handler_Prompt.showToast(code);
    }
}
