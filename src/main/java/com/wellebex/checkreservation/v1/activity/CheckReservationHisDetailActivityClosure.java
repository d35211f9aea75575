package com.wellebex.checkreservation.v1.activity;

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

  public native void onSuccess(CheckReservationHisDetailRes resultData, List<CheckReservationHisDetailRes> list, String flag);

  @Override
  public native void onSuccess(Object data, List list, String flag);

  @Override
  public native void onFail(String flag, String resultMsg);
}
