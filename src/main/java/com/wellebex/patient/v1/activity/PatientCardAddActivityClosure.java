package com.wellebex.patient.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.system.StaticHtmlRes;

import java.util.List;

class PatientCardAddActivityClosure implements IHttpRequestListener<StaticHtmlRes> {
   final PatientCardAddActivity activity;
   final boolean isBackGround;

   // Binds the hot-patched native method bodies.
   static {
      fixHelper.fixfunc(new int[]{9732, 9733, 9734});
   }

   PatientCardAddActivityClosure(PatientCardAddActivity activity, boolean isBackGround) {
      this.activity = activity;
      this.isBackGround = isBackGround;
   }

   public native void onSuccess(StaticHtmlRes response, List<StaticHtmlRes> responseList, String resultMsg);

   public native void onFail(String resultCode, String resultMsg);
}
