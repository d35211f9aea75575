package com.wellebex.patient.v1.activity;

import com.ali.fixHelper;
import com.wellebex.bridge.wigdet.multiWheelDialog.listener.IWheelDialogSelectListener;

import java.util.List;

class PatientCardAddActivityClosure6 implements IWheelDialogSelectListener {
   final PatientCardAddActivity activity;
   final List cardNoList;

   // Binds the hot-patched native method bodies.
   static {
      fixHelper.fixfunc(new int[]{9589, 1});
   }

   PatientCardAddActivityClosure6(PatientCardAddActivity activity, List cardNoList) {
      this.activity = activity;
      this.cardNoList = cardNoList;
   }

   public native void onConfirmed(String selectedText, String[] selectedValues);
}
