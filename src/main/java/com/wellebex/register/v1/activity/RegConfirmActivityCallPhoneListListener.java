/*
 * Shows the list of caller numbers used for voice verification codes once it arrives from the
 * server, reusing the activity's adapter for the rows.
 */
package com.wellebex.register.v1.activity;

import android.app.AlertDialog;
import android.widget.Toast;
import com.wellebex.R;
import com.wellebex.core.adapter.ListViewDataAdapter;
import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.menu.CallPhoneMsgRes;

import java.util.List;

class RegConfirmActivityCallPhoneListListener implements IHttpRequestListener<CallPhoneMsgRes> {
   final RegConfirmActivity this$0;

   RegConfirmActivityCallPhoneListListener(RegConfirmActivity this$0) {
      this.this$0 = this$0;
   }

   static {
      fixHelper.fixfunc(new int[]{2884, 2885, 2886});
   }

   @Override
   public void onSuccess(CallPhoneMsgRes result, List<CallPhoneMsgRes> resultList, String msg) {
      // An empty or missing list shows nothing, not even a dialog.
      if (resultList == null || resultList.isEmpty()) {
         return;
      }
      // 语音验证码的来电号码
      if (RegConfirmActivity.access$2000(this$0) == null) {
         RegConfirmActivity.access$2002(this$0, new ListViewDataAdapter<CallPhoneMsgRes>(new RegConfirmActivityCallPhoneViewHolderCreator(this)));
      }
      RegConfirmActivity.access$2000(this$0).refreshDataList(resultList);
      // Rows have no click handler; the dialog only lists the numbers and closes with OK.
      new AlertDialog.Builder(this$0).setTitle(R.string.reg_voice_phones).setAdapter(RegConfirmActivity.access$2000(this$0), null)
            .setPositiveButton(R.string.reg_dialog_ok, null).show();
   }

   @Override
   public void onFail(String errorCode, String errorMsg) {
      // A failure only shows the server's message.
      Toast.makeText(this$0, errorMsg, Toast.LENGTH_SHORT).show();
   }
}
