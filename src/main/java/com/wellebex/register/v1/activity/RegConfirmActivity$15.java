package com.wellebex.register.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.register.RegisterOptionListRes;

import java.util.List;

class RegConfirmActivity$15 implements IHttpRequestListener<RegisterOptionListRes> {
   final RegConfirmActivity this$0;

   RegConfirmActivity$15(RegConfirmActivity this$0) {
      this.this$0 = this$0;
   }

   static {
      fixHelper.fixfunc(new int[]{2896, 2897, 2898});
   }

   @Override
   public native void onSuccess(RegisterOptionListRes result, List<RegisterOptionListRes> resultList, String msg);

   @Override
   public native void onFail(String errorCode, String errorMsg);
}
