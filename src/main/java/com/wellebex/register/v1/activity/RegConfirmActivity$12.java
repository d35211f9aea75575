package com.wellebex.register.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class RegConfirmActivity$12 extends OnClickEffectiveListener {
   final RegConfirmActivity this$0;
   final View val$dialogView;

   RegConfirmActivity$12(RegConfirmActivity this$0, View dialogView) {
      this.this$0 = this$0;
      this.val$dialogView = dialogView;
   }

   static {
      fixHelper.fixfunc(new int[]{3194, 1});
   }

   @Override
   public native void onClickEffective(View view);
}
