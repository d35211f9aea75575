package com.wellebex.patient.v1.activity;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

class PatientCardAddActivityClosure4x1 implements IHttpRequestListener<Boolean> {
   final OnClickEffectiveListener parent;

   // Binds the hot-patched native method bodies.
   static {
      fixHelper.fixfunc(new int[]{9490, 9491, 9492});
   }

   PatientCardAddActivityClosure4x1(OnClickEffectiveListener parent) {
      this.parent = parent;
   }

   public native void onSuccess(Boolean response, List<Boolean> responseList, String resultMsg);

   public native void onFail(String resultCode, String resultMsg);
}
