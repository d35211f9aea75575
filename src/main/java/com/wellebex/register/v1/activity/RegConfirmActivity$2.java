package com.wellebex.register.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.patient.PatientDetailRes;

import java.util.List;

class RegConfirmActivity$2 implements IHttpRequestListener<PatientDetailRes> {
   final RegConfirmActivity this$0;

   RegConfirmActivity$2(RegConfirmActivity this$0) {
      this.this$0 = this$0;
   }

   static {
      fixHelper.fixfunc(new int[]{4539, 4540, 4541});
   }

   @Override
   public native void onSuccess(PatientDetailRes result, List<PatientDetailRes> resultList, String msg);

   @Override
   public native void onFail(String errorCode, String errorMsg);
}
