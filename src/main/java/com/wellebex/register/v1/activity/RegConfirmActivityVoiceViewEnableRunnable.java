/*
 * Re-enables the voice code link after the delay posted by the voice send listener.
 */
package com.wellebex.register.v1.activity;

import android.view.View;

import com.ali.fixHelper;

class RegConfirmActivityVoiceViewEnableRunnable implements Runnable {
   final RegConfirmActivityVoiceCodeSendListener this$2;
   final View val$voiceDialogView;

   RegConfirmActivityVoiceViewEnableRunnable(RegConfirmActivityVoiceCodeSendListener this$2, View voiceDialogView) {
      this.this$2 = this$2;
      this.val$voiceDialogView = voiceDialogView;
   }

   static {
      fixHelper.fixfunc(new int[]{2892, 1});
   }

   @Override
   public void run() {
      // The view is kept by strong reference, so it lives until the runnable runs or is removed.
      val$voiceDialogView.setEnabled(true);
   }
}
