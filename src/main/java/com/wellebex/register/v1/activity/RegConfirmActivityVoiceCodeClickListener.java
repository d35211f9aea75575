/*
 * Requests a voice verification call to the patient's phone, disabling the voice link until the
 * request resolves.
 */
package com.wellebex.register.v1.activity;

import com.wellebex.netbus.v1.request.RegisterRequestManager;
import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class RegConfirmActivityVoiceCodeClickListener extends OnClickEffectiveListener {
   final RegConfirmActivity this$0;
   final View val$dialogView;

   RegConfirmActivityVoiceCodeClickListener(RegConfirmActivity this$0, View dialogView) {
      this.this$0 = this$0;
      this.val$dialogView = dialogView;
   }

   static {
      fixHelper.fixfunc(new int[]{3194, 1});
   }

   @Override
   public void onClickEffective(View view) {
      // 语音验证码：电话播报到就诊人手机
      view.setEnabled(false);
      // The link stays disabled until the send listener enables it on failure or 60 seconds after
      // success, which blocks repeated requests.
      RegisterRequestManager.getRegVoiceCodeRes(this$0, RegConfirmActivity.access$1200(this$0), RegConfirmActivity.access$1300(this$0),
            RegConfirmActivity.access$1400(this$0), new RegConfirmActivityVoiceCodeSendListener(this));
   }
}
