/*
 * Handles one page of the doctor list request sent by loadData. The isRefresh flag, captured when
 * the request was made, decides whether the old rows are cleared. On success the page is merged
 * into the paged model, the adapter is pointed at the model's list and refreshed, and the list
 * view's loading state is ended before doSuccessEvent runs. On failure the model is marked failed,
 * loading is ended, the message is shown as a toast, and doFailEvent runs.
 */
package com.wellebex.office.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.netbus.v1.response.hos.HosDoctorListPageDocRes;
import com.wellebex.core.util.Handler_Prompt;
import com.wellebex.core.adapter.PagedListViewDataAdapter;
import com.wellebex.core.adapter.PagedListDataModel;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosExpertListPageRes;

import java.util.List;

/**
 * 请求网络回调
 */
class OfficeDocListFragmentClosure8 implements IHttpRequestListener {
    final OfficeDocListFragment fragment;
    final boolean isRefresh;

    static {
        fixHelper.fixfunc(new int[]{634, 635, 636});
    }

    OfficeDocListFragmentClosure8(OfficeDocListFragment fragment, boolean isRefresh) {
        this.fragment = fragment;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onFail(String statusCode, String message) {
        // The model is updated before loadMoreFinish reads isEmpty and hasMore from it.
        PagedListDataModel<HosDoctorListPageDocRes> model = OfficeDocListFragment.access$1300(fragment);
        model.loadFail();
        OfficeDocListFragment.access$600(fragment).loadMoreFinish(model.isEmpty(), model.hasMore());
        Handler_Prompt.showToast(message);
        fragment.doFailEvent();
    }

    public void onSuccess(HosExpertListPageRes data, List<HosExpertListPageRes> values, String msg) {
        PagedListDataModel<HosDoctorListPageDocRes> model = OfficeDocListFragment.access$1300(fragment);
        // On a refresh the old rows are dropped before the new page is added, so the page replaces
        // the list instead of adding to it.
        if (isRefresh) {
            model.getDataList().clear();
        }
        // A null response or a null list counts as an empty page with a total of 0.
        model.addRequestResult(data == null || data.getList() == null ? new java.util.ArrayList<HosDoctorListPageDocRes>() : data.getList(),
                data == null ? 0 : data.getTotalCount(), isRefresh);
        PagedListViewDataAdapter<HosDoctorListPageDocRes> adapter = OfficeDocListFragment.access$500(fragment);
        // The adapter is pointed at the model's list again before it is told the data changed.
        adapter.setDataList(model.getDataList());
        adapter.notifyDataSetChanged();
        OfficeDocListFragment.access$600(fragment).loadMoreFinish(model.isEmpty(), model.hasMore());
        fragment.doSuccessEvent();
    }

    @Override
    public void onSuccess(Object data, List values, String msg) {
        onSuccess((HosExpertListPageRes) data, (List<HosExpertListPageRes>) values, msg);
    }
}
