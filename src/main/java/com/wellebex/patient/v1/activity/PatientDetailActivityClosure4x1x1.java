package com.wellebex.patient.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

class PatientDetailActivityClosure4x1x1
  implements IHttpRequestListener<Boolean>
{
  final PatientDetailActivityClosure4x1 callback;
  
  static {
    fixHelper.fixfunc(new int[]{6176, 6177, 6178});
  }
  
  PatientDetailActivityClosure4x1x1(PatientDetailActivityClosure4x1 callback) {
    this.callback = callback;
  }
  
  @Override
  public native void onFail(String errorCode, String errorMsg);
  
  @Override
  public native void onSuccess(Boolean obj, List<Boolean> obj2, String xmlDoc);
}
