/*
 * Reports the result of an SMS code send and, on failure, ends the resend countdown early.
 */
package com.wellebex.register.v1.activity;

import android.widget.Toast;
import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

class RegConfirmActivitySmsCodeSendListener implements IHttpRequestListener<Boolean> {
   final RegConfirmActivitySmsResendClickListener this$1;

   RegConfirmActivitySmsCodeSendListener(RegConfirmActivitySmsResendClickListener this$1) {
      this.this$1 = this$1;
   }

   static {
      fixHelper.fixfunc(new int[]{3412, 3413, 3414});
   }

   @Override
   public void onSuccess(Boolean result, List<Boolean> resultList, String msg) {
      // The returned Boolean is not checked; any success reply shows the sent message.
      Toast.makeText(this$1.this$0, R.string.reg_sms_sent, Toast.LENGTH_SHORT).show();
   }

   @Override
   public void onFail(String errorCode, String errorMsg) {
      Toast.makeText(this$1.this$0, errorMsg, Toast.LENGTH_SHORT).show();
      if (RegConfirmActivity.access$1900(this$1.this$0) != null) {// 可重新发送
         // Cancel stops further ticks, and calling onFinish directly restores the resend label and
         // enables the container at once.
         RegConfirmActivity.access$1900(this$1.this$0).cancel();
         RegConfirmActivity.access$1900(this$1.this$0).onFinish();
      }
   }
}
