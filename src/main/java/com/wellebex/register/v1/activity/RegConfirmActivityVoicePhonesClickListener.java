/*
 * Opens the caller-number list when the voice-phones link is tapped.
 */
package com.wellebex.register.v1.activity;

import android.view.View;

import com.ali.fixHelper;

class RegConfirmActivityVoicePhonesClickListener implements View.OnClickListener {
   final RegConfirmActivityVoiceCodeSendListener this$2;

   RegConfirmActivityVoicePhonesClickListener(RegConfirmActivityVoiceCodeSendListener this$2) {
      this.this$2 = this$2;
   }

   static {
      fixHelper.fixfunc(new int[]{2905, 1});
   }

   @Override
   public void onClick(View view) {
      // Reaches the activity through the chain of enclosing listeners to start the request.
      this$2.this$1.this$0.getCallPhoneList();
   }
}
