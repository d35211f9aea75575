/*
 * Reads the entered SMS code, stores it on the activity, closes the SMS dialog and submits the
 * registration.
 */
package com.wellebex.register.v1.activity;

import android.view.View;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;
import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.core.listener.OnClickEffectiveListener;

class RegConfirmActivitySmsCodeOkClickListener extends OnClickEffectiveListener {
   final RegConfirmActivity this$0;
   final View val$dialogView;

   RegConfirmActivitySmsCodeOkClickListener(RegConfirmActivity this$0, View dialogView) {
      this.this$0 = this$0;
      this.val$dialogView = dialogView;
   }

   static {
      fixHelper.fixfunc(new int[]{3154, 1});
   }

   @Override
   public void onClickEffective(View view) {
      // Surrounding spaces are trimmed, so a code of only spaces counts as empty.
      String code = ((EditText) val$dialogView.findViewById(R.id.regSmsEtCode)).getText().toString().trim();
      if (TextUtils.isEmpty(code)) {
         Toast.makeText(this$0, R.string.reg_sms_empty, Toast.LENGTH_SHORT).show();
         return;
      }
      // The code is stored before dismissal and submit. Dismissal cancels the countdown and sets
      // the dialog reference back to null, then confirmReg sends the stored code.
      RegConfirmActivity.access$1702(this$0, code);
      RegConfirmActivity.access$1600(this$0).dismiss();
      RegConfirmActivity.access$2200(this$0);
   }
}
