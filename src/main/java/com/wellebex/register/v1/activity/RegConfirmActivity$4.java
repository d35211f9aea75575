package com.wellebex.register.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.patient.PatientCardListRes;

import java.util.List;

class RegConfirmActivity$4 implements IHttpRequestListener<PatientCardListRes> {
   final RegConfirmActivity this$0;
   final long val$patId;

   RegConfirmActivity$4(RegConfirmActivity this$0, long patId) {
      this.this$0 = this$0;
      this.val$patId = patId;
   }

   static {
      fixHelper.fixfunc(new int[]{3382, 3383, 3384});
   }

   @Override
   public native void onSuccess(PatientCardListRes result, List<PatientCardListRes> resultList, String msg);

   @Override
   public native void onFail(String errorCode, String errorMsg);
}
