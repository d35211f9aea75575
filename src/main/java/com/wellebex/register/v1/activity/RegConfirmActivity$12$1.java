package com.wellebex.register.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

class RegConfirmActivity$12$1 implements IHttpRequestListener<Boolean> {
   final RegConfirmActivity$12 this$1;

   RegConfirmActivity$12$1(RegConfirmActivity$12 this$1) {
      this.this$1 = this$1;
   }

   static {
      fixHelper.fixfunc(new int[]{5147, 5148, 5149});
   }

   @Override
   public native void onSuccess(Boolean result, List<Boolean> resultList, String msg);

   @Override
   public native void onFail(String errorCode, String errorMsg);
}
