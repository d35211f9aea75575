/*
 * Closes the activity when the user confirms the no-schedule dialog.
 */
package com.wellebex.register.v1.activity;

import com.ali.fixHelper;
import com.wellebex.ui.materialdialogs.MaterialDialog;

class RegConfirmActivityNoScheduleDialogCallback extends MaterialDialog.ButtonCallback {
   final RegConfirmActivity this$0;

   RegConfirmActivityNoScheduleDialogCallback(RegConfirmActivity this$0) {
      this.this$0 = this$0;
   }

   static {
      fixHelper.fixfunc(new int[]{4584, 1});
   }

   @Override
   public void onPositive(MaterialDialog dialog) {
      // Finishing is the only way out because the dialog is not cancelable.
      this$0.finish();
   }
}
