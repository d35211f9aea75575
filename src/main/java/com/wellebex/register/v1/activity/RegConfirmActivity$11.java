package com.wellebex.register.v1.activity;

import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class RegConfirmActivity$11 extends OnClickEffectiveListener {
   final RegConfirmActivity this$0;
   final TextView val$regSmsTvReSend;
   final View val$regSmsLlReSend;

   RegConfirmActivity$11(RegConfirmActivity this$0, TextView regSmsTvReSend, View regSmsLlReSend) {
      this.this$0 = this$0;
      this.val$regSmsTvReSend = regSmsTvReSend;
      this.val$regSmsLlReSend = regSmsLlReSend;
   }

   static {
      fixHelper.fixfunc(new int[]{3170, 1});
   }

   @Override
   public native void onClickEffective(View view);
}
