package com.wellebex.patient.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

class PatientCardDetailActivityClosure2x1x1 implements IHttpRequestListener<Boolean> {
   final PatientCardDetailActivityClosure2x1 parent;

   // Binds the hot-patched native method bodies.
   static {
      fixHelper.fixfunc(new int[]{223, 224, 225});
   }

   PatientCardDetailActivityClosure2x1x1(PatientCardDetailActivityClosure2x1 parent) {
      this.parent = parent;
   }

   public native void onSuccess(Boolean response, List<Boolean> responseList, String resultMsg);

   public native void onFail(String resultCode, String resultMsg);
}
