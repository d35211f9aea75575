/*
 * Handles the registration submit reply: on success it announces the new registration and opens
 * its detail screen, and on failure it clears the SMS code and shows the error.
 */
package com.wellebex.register.v1.activity;

import android.content.Intent;
import android.widget.Toast;
import com.ali.fixHelper;
import de.greenrobot.event.EventBus;
import com.wellebex.register.v1.event.MyRegUpdateEvent;
import com.wellebex.register.v1.contants.RegContants;
import com.wellebex.R;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.register.RegisterSubmitRes;

import java.util.List;

class RegConfirmActivityRegSubmitListener implements IHttpRequestListener<RegisterSubmitRes> {
   final RegConfirmActivity this$0;

   RegConfirmActivityRegSubmitListener(RegConfirmActivity this$0) {
      this.this$0 = this$0;
   }

   static {
      fixHelper.fixfunc(new int[]{2906, 2907, 2908});
   }

   @Override
   public void onSuccess(RegisterSubmitRes result, List<RegisterSubmitRes> resultList, String msg) {
      this$0.hideProgressDialog();
      // A null result is treated as a failure, using the server message as the error text.
      if (result == null) {
         onFail(null, msg);
         return;
      }
      // 挂号成功：到挂号详情
      Toast.makeText(this$0, R.string.reg_confirm_success, Toast.LENGTH_SHORT).show();
      // Posted before this screen finishes so other screens can update their registration lists.
      EventBus.getDefault().post(new MyRegUpdateEvent(result.getRegId()));
      this$0.startActivity(new Intent(this$0, RegDetailActivity.class).putExtra(RegContants.BUNDLE_DATA_REG_REGID, result.getRegId())
            .putExtra(RegContants.BUNDLE_DATA_AREA_ID, result.getHosDistId()));
      // Finishing removes this screen from the back stack, so back from the detail screen does not
      // return here.
      this$0.finish();
   }

   @Override
   public void onFail(String errorCode, String errorMsg) {
      this$0.hideProgressDialog();
      // Clears the SMS code so a retry asks for a fresh one or goes through the card path.
      RegConfirmActivity.access$1702(this$0, null);
      Toast.makeText(this$0, errorMsg, Toast.LENGTH_SHORT).show();
   }
}
