package com.wellebex.doctor.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.schedule.ScheduleListRes;

import java.util.List;

class DocSchFragmentClosure
  implements IHttpRequestListener<ScheduleListRes>
{
  final DocSchFragment fragment;

  static
  {
    fixHelper.fixfunc(new int[]{8192, 8193, 8194});
  }

  DocSchFragmentClosure(DocSchFragment paramDocSchFragment)
  {
    this.fragment = paramDocSchFragment;
  }

  @Override
  public native void onSuccess(ScheduleListRes result, List<ScheduleListRes> results, String message);

  @Override
  public native void onFail(String errorNo, String message);
}
