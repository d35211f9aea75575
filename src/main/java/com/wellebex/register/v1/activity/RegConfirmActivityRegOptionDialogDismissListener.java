/*
 * Drops the activity's reference to the option dialog when it closes.
 */
package com.wellebex.register.v1.activity;

import android.content.DialogInterface;

import com.ali.fixHelper;

class RegConfirmActivityRegOptionDialogDismissListener implements DialogInterface.OnDismissListener {
   final RegConfirmActivityRegOptionListListener this$1;

   RegConfirmActivityRegOptionDialogDismissListener(RegConfirmActivityRegOptionListListener this$1) {
      this.this$1 = this$1;
   }

   static {
      fixHelper.fixfunc(new int[]{5792, 1});
   }

   @Override
   public void onDismiss(DialogInterface dialog) {
      // Setting the reference to null keeps the OK and cancel listeners from reaching a dialog
      // that is already closed.
      RegConfirmActivity.access$2402(this$1.this$0, null);
   }
}
