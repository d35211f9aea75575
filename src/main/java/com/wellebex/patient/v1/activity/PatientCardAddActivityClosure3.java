package com.wellebex.patient.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.patient.PatientDetailRes;

import java.util.List;

class PatientCardAddActivityClosure3 implements IHttpRequestListener<PatientDetailRes> {
   final PatientCardAddActivity activity;

   // Binds the hot-patched native method bodies.
   static {
      fixHelper.fixfunc(new int[]{9673, 9674, 9675});
   }

   PatientCardAddActivityClosure3(PatientCardAddActivity activity) {
      this.activity = activity;
   }

   public native void onSuccess(PatientDetailRes response, List<PatientDetailRes> responseList, String resultMsg);

   public native void onFail(String resultCode, String resultMsg);
}
