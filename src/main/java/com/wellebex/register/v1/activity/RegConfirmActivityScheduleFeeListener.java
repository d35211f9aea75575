/*
 * Shows the fee rows once the schedule fee arrives and keeps them hidden on failure.
 */
package com.wellebex.register.v1.activity;

import android.view.View;
import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.schedule.ScheduleFeeRes;

import java.util.List;

class RegConfirmActivityScheduleFeeListener implements IHttpRequestListener<ScheduleFeeRes> {
   final RegConfirmActivity this$0;

   RegConfirmActivityScheduleFeeListener(RegConfirmActivity this$0) {
      this.this$0 = this$0;
   }

   static {
      fixHelper.fixfunc(new int[]{4555, 4556, 4557});
   }

   @Override
   public void onSuccess(ScheduleFeeRes result, List<ScheduleFeeRes> resultList, String msg) {
      // A null result takes the failure path, so the fee setter never gets null.
      if (result == null) {
         onFail(null, msg);
         return;
      }
      RegConfirmActivity.access$100(this$0, result);
   }

   @Override
   public void onFail(String errorCode, String errorMsg) {
      // Keeps the fee container hidden; the screen shows no fee rather than an empty one.
      RegConfirmActivity.access$200(this$0).setVisibility(View.GONE);
   }
}
