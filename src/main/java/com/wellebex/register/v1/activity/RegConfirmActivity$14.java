package com.wellebex.register.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.menu.CallPhoneMsgRes;

import java.util.List;

class RegConfirmActivity$14 implements IHttpRequestListener<CallPhoneMsgRes> {
   final RegConfirmActivity this$0;

   RegConfirmActivity$14(RegConfirmActivity this$0) {
      this.this$0 = this$0;
   }

   static {
      fixHelper.fixfunc(new int[]{2884, 2885, 2886});
   }

   @Override
   public native void onSuccess(CallPhoneMsgRes result, List<CallPhoneMsgRes> resultList, String msg);

   @Override
   public native void onFail(String errorCode, String errorMsg);
}
