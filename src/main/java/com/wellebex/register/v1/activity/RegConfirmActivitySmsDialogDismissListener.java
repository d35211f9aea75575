/*
 * Cleans up SMS dialog state when the dialog closes by any path.
 */
package com.wellebex.register.v1.activity;

import android.content.DialogInterface;

import com.ali.fixHelper;

class RegConfirmActivitySmsDialogDismissListener implements DialogInterface.OnDismissListener {
   final RegConfirmActivity this$0;

   RegConfirmActivitySmsDialogDismissListener(RegConfirmActivity this$0) {
      this.this$0 = this$0;
   }

   static {
      fixHelper.fixfunc(new int[]{3240, 1});
   }

   @Override
   public void onDismiss(DialogInterface dialog) {
      // Cancels and drops the countdown so it stops writing to the closed dialog's views.
      if (RegConfirmActivity.access$1900(this$0) != null) {
         RegConfirmActivity.access$1900(this$0).cancel();
         RegConfirmActivity.access$1902(this$0, null);
      }
      // Cleared on every dismissal, including after the OK listener has used the dialog.
      RegConfirmActivity.access$1602(this$0, null);
   }
}
