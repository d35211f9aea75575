/*
 * Handles the result of the detail request for the activity it holds. Success ends the progress,
 * then shows the empty view when the result or its item list is null or empty; otherwise it shows
 * the success view and builds the item list. Failure ends the progress, shows the fail view and
 * makes a click on that view retry the load.
 */
package com.wellebex.checkreservation.v1.activity;

import android.view.View;
import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.checkreservation.CheckReservationHisDetailRes;

import java.util.List;

/**
 * 预约检查详情的请求回调
 */
class CheckReservationHisDetailActivityClosure
  implements IHttpRequestListener<CheckReservationHisDetailRes>
{
  final CheckReservationHisDetailActivity activity;

  static {
    fixHelper.fixfunc(new int[]{5730, 5731, 5732});
  }

  CheckReservationHisDetailActivityClosure(CheckReservationHisDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(CheckReservationHisDetailRes resultData, List<CheckReservationHisDetailRes> list, String flag) {
    CheckReservationHisDetailActivity.access$000(activity);
    // This check comes before access$500, so initCheckItemList never runs with a null or empty
    // item list.
    if (resultData == null || resultData.getItems() == null || resultData.getItems().isEmpty()) {
      CheckReservationHisDetailActivity.access$200(activity, CheckReservationHisDetailActivity.access$100());
      return;
  }
    CheckReservationHisDetailActivity.access$400(activity, CheckReservationHisDetailActivity.access$300());
    CheckReservationHisDetailActivity.access$500(activity, resultData);
  }


  @Override
  public void onFail(String flag, String resultMsg) {
    CheckReservationHisDetailActivity.access$600(activity);
    View failView = CheckReservationHisDetailActivity.access$900(activity, CheckReservationHisDetailActivity.access$800());
    // The retry listener is attached only when a fail view was returned. It receives this callback
    // and reaches the activity through it.
    if (failView != null) failView.setOnClickListener(new CheckReservationHisDetailActivityClosure1x1(this));
  }
}
