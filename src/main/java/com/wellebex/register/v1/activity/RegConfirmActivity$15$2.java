package com.wellebex.register.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class RegConfirmActivity$15$2 extends OnClickEffectiveListener {
   final RegConfirmActivity$15 this$1;

   RegConfirmActivity$15$2(RegConfirmActivity$15 this$1) {
      this.this$1 = this$1;
   }

   static {
      fixHelper.fixfunc(new int[]{5826, 1});
   }

   @Override
   public void onClickEffective(View view) {
      RegConfirmActivity.access$2400(this$1.this$0).dismiss();
   }
}
