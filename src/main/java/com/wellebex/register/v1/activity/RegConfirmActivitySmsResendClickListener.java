/*
 * Requests an SMS code for the patient's phone, ID card and name, and starts a 60-second countdown
 * on the dialog's resend control.
 */
package com.wellebex.register.v1.activity;

import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.netbus.v1.request.RegisterRequestManager;
import com.wellebex.core.listener.OnClickEffectiveListener;

class RegConfirmActivitySmsResendClickListener extends OnClickEffectiveListener {
   final RegConfirmActivity this$0;
   final TextView val$regSmsTvReSend;
   final View val$regSmsLlReSend;

   RegConfirmActivitySmsResendClickListener(RegConfirmActivity this$0, TextView regSmsTvReSend, View regSmsLlReSend) {
      this.this$0 = this$0;
      this.val$regSmsTvReSend = regSmsTvReSend;
      this.val$regSmsLlReSend = regSmsLlReSend;
   }

   static {
      fixHelper.fixfunc(new int[]{3170, 1});
   }

   @Override
   public void onClickEffective(View view) {
      // 发送短信验证码到就诊人手机，倒计时60秒
      RegisterRequestManager.getRegSmsCodeRes(this$0, RegConfirmActivity.access$1200(this$0), RegConfirmActivity.access$1300(this$0),
            RegConfirmActivity.access$1400(this$0), new RegConfirmActivitySmsCodeSendListener(this));
      // The countdown starts right away without waiting for the send reply; 60000 ms at 1000 ms
      // steps ticks about once a second.
      RegConfirmActivity.RegSmsCountTimer timer = this$0.new RegSmsCountTimer(60000, 1000);
      timer.setView(val$regSmsTvReSend, val$regSmsLlReSend);
      // Any earlier countdown is cancelled so two timers never write the same label.
      if (RegConfirmActivity.access$1900(this$0) != null) {
         RegConfirmActivity.access$1900(this$0).cancel();
      }
      // The storing bridge returns the new timer, so it starts in the same statement.
      RegConfirmActivity.access$1902(this$0, timer).start();
   }
}
