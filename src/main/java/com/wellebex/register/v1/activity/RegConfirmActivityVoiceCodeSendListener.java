/*
 * Updates the SMS dialog after a voice code request. On success it shows the sent tip and the
 * caller-number link and schedules the voice link to come back; on failure it re-enables the link
 * at once.
 */
package com.wellebex.register.v1.activity;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import com.wellebex.R;
import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

class RegConfirmActivityVoiceCodeSendListener implements IHttpRequestListener<Boolean> {
   final RegConfirmActivityVoiceCodeClickListener this$1;

   RegConfirmActivityVoiceCodeSendListener(RegConfirmActivityVoiceCodeClickListener this$1) {
      this.this$1 = this$1;
   }

   static {
      fixHelper.fixfunc(new int[]{5147, 5148, 5149});
   }

   @Override
   public void onSuccess(Boolean result, List<Boolean> resultList, String msg) {
      // The voice link is captured here so the delayed runnable enables this same view.
      View voiceView = this$1.val$dialogView.findViewById(R.id.regSmsTvVoice);
      ((TextView) this$1.val$dialogView.findViewById(R.id.regSmsTvVoiceTip)).setText(R.string.reg_voice_sent);
      View phones = this$1.val$dialogView.findViewById(R.id.regSmsTvVoicePhones);
      // The caller-number link becomes visible only after a successful voice request.
      phones.setVisibility(View.VISIBLE);
      phones.setOnClickListener(new RegConfirmActivityVoicePhonesClickListener(this));
      // 60秒后可再次获取语音验证码
      if (RegConfirmActivity.access$2100(this$1.this$0) == null) {
         // The handler is created once and kept on the activity so onDestroy can remove its
         // pending runnables.
         RegConfirmActivity.access$2102(this$1.this$0, new Handler());
      }
      // After 60000 ms the runnable re-enables the voice link unless onDestroy has removed it
      // first.
      RegConfirmActivity.access$2100(this$1.this$0).postDelayed(new RegConfirmActivityVoiceViewEnableRunnable(this, voiceView), 60000L);
   }

   @Override
   public void onFail(String errorCode, String errorMsg) {
      // Enabled at once on failure so the user can retry without waiting.
      this$1.val$dialogView.findViewById(R.id.regSmsTvVoice).setEnabled(true);
      Toast.makeText(this$1.this$0, errorMsg, Toast.LENGTH_SHORT).show();
   }
}
