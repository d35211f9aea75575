package com.wellebex.register.v1.activity;

import android.view.View;

import com.ali.fixHelper;

class RegConfirmActivity$12$1$1 implements View.OnClickListener {
   final RegConfirmActivity$12$1 this$2;

   RegConfirmActivity$12$1$1(RegConfirmActivity$12$1 this$2) {
      this.this$2 = this$2;
   }

   static {
      fixHelper.fixfunc(new int[]{2905, 1});
   }

   @Override
   public void onClick(View view) {
      this$2.this$1.this$0.getCallPhoneList();
   }
}
