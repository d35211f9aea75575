package com.wellebex.hosinfo.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosClinicDetailRes;

import java.util.List;

class HosDeptDetActivityClosure implements IHttpRequestListener<HosClinicDetailRes>
{
  final HosDeptDetActivity activity;

  static {
    fixHelper.fixfunc(new int[]{6397, 6398, 6399});
  }

  HosDeptDetActivityClosure(HosDeptDetActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public native void onSuccess(HosClinicDetailRes result, List<HosClinicDetailRes> resultList, String message);
  
  @Override
  public native void onFail(String code, String message);
}
