package com.wellebex.register.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

class RegConfirmActivity$11$1 implements IHttpRequestListener<Boolean> {
   final RegConfirmActivity$11 this$1;

   RegConfirmActivity$11$1(RegConfirmActivity$11 this$1) {
      this.this$1 = this$1;
   }

   static {
      fixHelper.fixfunc(new int[]{3412, 3413, 3414});
   }

   @Override
   public native void onSuccess(Boolean result, List<Boolean> resultList, String msg);

   @Override
   public native void onFail(String errorCode, String errorMsg);
}
