package com.wellebex.register.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.schedule.ScheduleFeeRes;

import java.util.List;

class RegConfirmActivity$3 implements IHttpRequestListener<ScheduleFeeRes> {
   final RegConfirmActivity this$0;

   RegConfirmActivity$3(RegConfirmActivity this$0) {
      this.this$0 = this$0;
   }

   static {
      fixHelper.fixfunc(new int[]{4555, 4556, 4557});
   }

   @Override
   public native void onSuccess(ScheduleFeeRes result, List<ScheduleFeeRes> resultList, String msg);

   @Override
   public native void onFail(String errorCode, String errorMsg);
}
