package com.wellebex.register.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.register.RegisterSubmitRes;

import java.util.List;

class RegConfirmActivity$16 implements IHttpRequestListener<RegisterSubmitRes> {
   final RegConfirmActivity this$0;

   RegConfirmActivity$16(RegConfirmActivity this$0) {
      this.this$0 = this$0;
   }

   static {
      fixHelper.fixfunc(new int[]{2906, 2907, 2908});
   }

   @Override
   public native void onSuccess(RegisterSubmitRes result, List<RegisterSubmitRes> resultList, String msg);

   @Override
   public native void onFail(String errorCode, String errorMsg);
}
