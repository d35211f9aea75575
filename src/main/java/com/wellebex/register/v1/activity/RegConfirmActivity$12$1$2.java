package com.wellebex.register.v1.activity;

import android.view.View;

import com.ali.fixHelper;

class RegConfirmActivity$12$1$2 implements Runnable {
   final RegConfirmActivity$12$1 this$2;
   final View val$voiceDialogView;

   RegConfirmActivity$12$1$2(RegConfirmActivity$12$1 this$2, View voiceDialogView) {
      this.this$2 = this$2;
      this.val$voiceDialogView = voiceDialogView;
   }

   static {
      fixHelper.fixfunc(new int[]{2892, 1});
   }

   @Override
   public void run() {
      val$voiceDialogView.setEnabled(true);
   }
}
