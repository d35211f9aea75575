package com.wellebex.patient.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.patient.PatientDetailRes;

import java.util.List;

class PatientDetailActivityClosure
  implements IHttpRequestListener<PatientDetailRes>
{
  final PatientDetailActivity activity;
  
  static {
    fixHelper.fixfunc(new int[]{5151, 5152, 5153});
  }
  
  PatientDetailActivityClosure(PatientDetailActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public native void onFail(String errorCode, String errorMsg);
  
  @Override
  public native void onSuccess(PatientDetailRes obj, List<PatientDetailRes> obj2, String xmlDoc);
}
