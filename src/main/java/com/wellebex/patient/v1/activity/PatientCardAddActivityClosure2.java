package com.wellebex.patient.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.patient.PatientCardTypeListRes;

import java.util.List;

class PatientCardAddActivityClosure2 implements IHttpRequestListener<PatientCardTypeListRes> {
   final PatientCardAddActivity activity;

   // Binds the hot-patched native method bodies.
   static {
      fixHelper.fixfunc(new int[]{9715, 9716, 9717});
   }

   PatientCardAddActivityClosure2(PatientCardAddActivity activity) {
      this.activity = activity;
   }

   public native void onSuccess(PatientCardTypeListRes response, List<PatientCardTypeListRes> responseList, String resultMsg);

   public native void onFail(String resultCode, String resultMsg);
}
