/*
 * Handles one page of the department list request sent by loadData. On success it clears the old
 * rows when isRefresh is set, adds the page to the model, refreshes the adapter and ends the list
 * view's loading state. On failure it marks the model failed, ends loading and shows the message
 * as a toast.
 */
package com.wellebex.office.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosOffPagedRes;

import java.util.List;

/**
 * 请求科室列表回调接口
 */
class OfficeListFragmentClosure3 implements IHttpRequestListener {
    final OfficeListFragment fragment;
    final boolean isRefresh;

    static {
        fixHelper.fixfunc(new int[]{3595, 3596, 3597});
    }

    OfficeListFragmentClosure3(OfficeListFragment fragment, boolean isRefresh) {
        this.fragment = fragment;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onFail(String statusCode, String message) {
        // No fail view or retry is set up here, so rows already loaded stay in place.
        com.wellebex.core.adapter.PagedListDataModel model = OfficeListFragment.access$100(fragment);
        model.loadFail();
        OfficeListFragment.access$300(fragment).loadMoreFinish(model.isEmpty(), model.hasMore());
        com.wellebex.core.util.Handler_Prompt.showToast(message);
    }

    public void onSuccess(HosOffPagedRes data, List<HosOffPagedRes> values, String msg) {
        com.wellebex.core.adapter.PagedListDataModel<com.wellebex.netbus.v1.response.hos.HosOffListRes> model = OfficeListFragment.access$100(fragment);
        // On a refresh the old rows are dropped before the new page is added, so the page replaces
        // the list.
        if (isRefresh) {
            model.getDataList().clear();
        }
        // A null response or a null list counts as an empty page with a total of 0.
        model.addRequestResult(data == null || data.getList() == null ? new java.util.ArrayList<com.wellebex.netbus.v1.response.hos.HosOffListRes>() : data.getList(),
                data == null ? 0 : data.getTotalCount(), isRefresh);
        // The adapter is pointed at the model's list again before it is told the data changed.
        OfficeListFragment.access$200(fragment).setDataList(model.getDataList());
        OfficeListFragment.access$200(fragment).notifyDataSetChanged();
        OfficeListFragment.access$300(fragment).loadMoreFinish(model.isEmpty(), model.hasMore());
    }

    @Override
    public void onSuccess(Object data, List values, String msg) {
        onSuccess((HosOffPagedRes) data, (List<HosOffPagedRes>) values, msg);
    }
}
