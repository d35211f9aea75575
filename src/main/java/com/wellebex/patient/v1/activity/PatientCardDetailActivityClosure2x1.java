package com.wellebex.patient.v1.activity;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.ui.materialdialogs.MaterialDialog;

class PatientCardDetailActivityClosure2x1 extends MaterialDialog.ButtonCallback {
   final OnClickEffectiveListener parent;

   // Binds the hot-patched native method bodies.
   static {
      fixHelper.fixfunc(new int[]{4644, 1});
   }

   PatientCardDetailActivityClosure2x1(OnClickEffectiveListener parent) {
      this.parent = parent;
   }

   public native void onPositive(MaterialDialog dialog);
}
