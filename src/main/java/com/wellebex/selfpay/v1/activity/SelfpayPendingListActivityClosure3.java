/*
 * Handles the reply to one pending-list page request. On success it merges the rows into the paged
 * model, points the adapter at the model's list and redraws it, then tells the list view whether
 * the list is empty and whether more pages remain. On failure it marks the load failed, updates
 * the list view the same way and shows the message as a toast. isRefresh is fixed when the request
 * is sent.
 */
package com.wellebex.selfpay.v1.activity;

import com.ali.fixHelper;
import com.wellebex.core.adapter.PagedListDataModel;
import com.wellebex.core.adapter.PagedListViewDataAdapter;
import com.wellebex.core.util.Handler_Prompt;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.selfpay.SelfpayPendingListRes;
import com.wellebex.netbus.v1.response.selfpay.SelfpayPendingRes;

import java.util.ArrayList;

import java.util.List;

class SelfpayPendingListActivityClosure3 implements IHttpRequestListener {
    final SelfpayPendingListActivity activity;
    final boolean isRefresh;

    static {
        fixHelper.fixfunc(new int[]{6552, 6553, 6554});
    }

    SelfpayPendingListActivityClosure3(SelfpayPendingListActivity activity, boolean isRefresh)
    {
        this.activity = activity;
        this.isRefresh = isRefresh;
    }

    /**
     * A null response or a null row list becomes an empty list with a total of 0, so the page is
     * still recorded.
     */
    public void onSuccess(SelfpayPendingListRes response, List<SelfpayPendingListRes> responseList, String message) {
        PagedListDataModel<SelfpayPendingRes> model = SelfpayPendingListActivity.access$100(activity);
        List<SelfpayPendingRes> items = response == null || response.getList() == null ? new ArrayList<SelfpayPendingRes>() : response.getList();
        if (isRefresh) {
            // Only a refresh clears the list, so a first page replaces the old rows and later
            // pages append to them.
            model.getDataList().clear();
        }
        // The server's total count goes to the model with the rows, and the has-more answer given
        // to the list view below is read from the model after this.
        model.addRequestResult(items, response == null ? 0 : response.getTotalCount(), isRefresh);
        PagedListViewDataAdapter<SelfpayPendingRes> adapter = SelfpayPendingListActivity.access$200(activity);
        // The adapter is pointed at the model's list again before redrawing.
        adapter.setDataList(model.getDataList());
        adapter.notifyDataSetChanged();
        // Called after the model is updated so the empty and has-more flags reflect this page.
        SelfpayPendingListActivity.access$300(activity).loadMoreFinish(model.isEmpty(), model.hasMore());
    }

    @Override
    public void onSuccess(Object response, List responseList, String message) {
        // Bridges the raw interface method to the typed one by casting the response and list.
        onSuccess((SelfpayPendingListRes) response, (List<SelfpayPendingListRes>) responseList, message);
    }

    @Override
    public void onFail(String code, String message) {
        PagedListDataModel<SelfpayPendingRes> model = SelfpayPendingListActivity.access$100(activity);
        // The model is marked failed before its state is read for the list view.
        model.loadFail();
        SelfpayPendingListActivity.access$300(activity).loadMoreFinish(model.isEmpty(), model.hasMore());
        // The failure message is shown as a toast.
        Handler_Prompt.showToast(message);
    }
}
