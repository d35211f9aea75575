/*
 * Merges one page of reservation records into the list's data model and adapter. It then tells the
 * list view whether the data is empty and whether more pages remain. Each instance remembers
 * whether its request was a refresh, which decides whether the existing rows are cleared first. On
 * failure it marks the model's load as failed, updates the list view the same way and toasts the
 * message.
 */
package com.wellebex.checkreservation.v1.activity;

import com.wellebex.core.adapter.PagedListDataModel;
import com.wellebex.core.adapter.PagedListViewDataAdapter;
import com.wellebex.core.util.Handler_Prompt;
import java.util.ArrayList;
import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.checkreservation.CheckReservationHisItemRes;
import com.wellebex.netbus.v1.response.checkreservation.CheckReservationHisListRes;

import java.util.List;

/**
 * 检查预约记录列表的请求回调
 */
class CheckReservationHisListActivityClosure3
  implements IHttpRequestListener<CheckReservationHisListRes>
{
  final CheckReservationHisListActivity activity;

  /** 是否为刷新请求 */
  final boolean isRefresh;

  static {
    fixHelper.fixfunc(new int[]{10058, 10059, 10060});
  }

  CheckReservationHisListActivityClosure3(CheckReservationHisListActivity activity, boolean isRefresh) {
    this.activity = activity;
    this.isRefresh = isRefresh;
  }

  @Override
  public void onSuccess(CheckReservationHisListRes resultData, List<CheckReservationHisListRes> list, String flag) {
    PagedListDataModel<CheckReservationHisItemRes> model = CheckReservationHisListActivity.access$100(activity);
    // A null response or a null list becomes an empty page, so the rest of the method never works
    // with null.
    List<CheckReservationHisItemRes> items = resultData == null || resultData.getList() == null ? new ArrayList<CheckReservationHisItemRes>() : resultData.getList();
    // On a refresh the old rows are cleared, so page one is not added after stale rows; loading
    // more keeps them.
    if (isRefresh) model.getDataList().clear();
    // A null response reports a total count of 0.
    model.addRequestResult(items, resultData == null ? 0 : resultData.getTotalCount(), isRefresh);
    PagedListViewDataAdapter<CheckReservationHisItemRes> adapter = CheckReservationHisListActivity.access$200(activity);
    // The model's list is handed to the adapter again before notifyDataSetChanged, so the merged
    // rows are shown.
    adapter.setDataList(model.getDataList());
    adapter.notifyDataSetChanged();
    // isEmpty and hasMore from the model decide the list view's empty state and whether it offers
    // to load more.
    CheckReservationHisListActivity.access$300(activity).loadMoreFinish(model.isEmpty(), model.hasMore());
  }


  @Override
  public void onFail(String flag, String resultMsg) {
    PagedListDataModel model = CheckReservationHisListActivity.access$100(activity);
    model.loadFail();
    CheckReservationHisListActivity.access$300(activity).loadMoreFinish(model.isEmpty(), model.hasMore());
    Handler_Prompt.showToast(resultMsg);
  }
}
