package com.wellebex.patient.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

class PatientDetailActivityClosure2x2x1
  implements IHttpRequestListener<Boolean>
{
  final PatientDetailActivityClosure2x2 callback;
  
  static {
    fixHelper.fixfunc(new int[]{6173, 6174, 6175});
  }
  
  PatientDetailActivityClosure2x2x1(PatientDetailActivityClosure2x2 callback) {
    this.callback = callback;
  }
  
  @Override
  public native void onFail(String errorCode, String errorMsg);
  
  @Override
  public native void onSuccess(Boolean obj, List<Boolean> obj2, String xmlDoc);
}
