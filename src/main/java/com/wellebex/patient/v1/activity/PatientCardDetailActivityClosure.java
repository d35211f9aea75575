package com.wellebex.patient.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.patient.PatientCardListRes;

import java.util.List;

class PatientCardDetailActivityClosure implements IHttpRequestListener<PatientCardListRes> {
   final PatientCardDetailActivity activity;

   // Binds the hot-patched native method bodies.
   static {
      fixHelper.fixfunc(new int[]{854, 855, 856});
   }

   PatientCardDetailActivityClosure(PatientCardDetailActivity activity) {
      this.activity = activity;
   }

   public native void onSuccess(PatientCardListRes response, List<PatientCardListRes> responseList, String resultMsg);

   public native void onFail(String resultCode, String resultMsg);
}
