package com.wellebex.register.v1.activity;

import android.content.DialogInterface;

import com.ali.fixHelper;

class RegConfirmActivity$13 implements DialogInterface.OnDismissListener {
   final RegConfirmActivity this$0;

   RegConfirmActivity$13(RegConfirmActivity this$0) {
      this.this$0 = this$0;
   }

   static {
      fixHelper.fixfunc(new int[]{3240, 1});
   }

   @Override
   public native void onDismiss(DialogInterface dialog);
}
