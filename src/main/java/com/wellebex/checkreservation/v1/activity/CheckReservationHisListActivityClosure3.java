package com.wellebex.checkreservation.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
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

  public native void onSuccess(CheckReservationHisListRes resultData, List<CheckReservationHisListRes> list, String flag);

  @Override
  public native void onSuccess(Object data, List list, String flag);

  @Override
  public native void onFail(String flag, String resultMsg);
}
