package com.wellebex.patient.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.patient.PatientCardAddRes;

import java.util.List;

class PatientCardAddActivityClosure5 implements IHttpRequestListener<PatientCardAddRes> {
   final PatientCardAddActivity activity;

   // Binds the hot-patched native method bodies.
   static {
      fixHelper.fixfunc(new int[]{9615, 9616, 9617});
   }

   PatientCardAddActivityClosure5(PatientCardAddActivity activity) {
      this.activity = activity;
   }

   public native void onSuccess(PatientCardAddRes response, List<PatientCardAddRes> responseList, String resultMsg);

   public native void onFail(String resultCode, String resultMsg);
}
