package com.wellebex.patient.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.patient.PatientCardAddRes;
import com.wellebex.ui.materialdialogs.MaterialDialog;

class PatientCardAddActivityClosure7x2 extends MaterialDialog.ButtonCallback {
   final IHttpRequestListener<PatientCardAddRes> parent;

   // Binds the hot-patched native method bodies.
   static {
      fixHelper.fixfunc(new int[]{3862, 1});
   }

   PatientCardAddActivityClosure7x2(IHttpRequestListener<PatientCardAddRes> parent) {
      this.parent = parent;
   }

   public native void onPositive(MaterialDialog dialog);
}
