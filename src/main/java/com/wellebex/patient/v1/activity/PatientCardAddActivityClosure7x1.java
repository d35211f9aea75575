/*
 * Positive button of the dialog shown after an unverified card is added; it opens the verification
 * page for that card and waits for its result.
 */
package com.wellebex.patient.v1.activity;

import android.content.Intent;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.patient.PatientCardAddRes;
import com.wellebex.patient.v1.contants.PatientContants;
import com.wellebex.ui.materialdialogs.MaterialDialog;

class PatientCardAddActivityClosure7x1 extends MaterialDialog.ButtonCallback {
   final IHttpRequestListener<PatientCardAddRes> parent;

   // Binds the hot-patched native method bodies.
   static {
      fixHelper.fixfunc(new int[]{3878, 1});
   }

   PatientCardAddActivityClosure7x1(IHttpRequestListener<PatientCardAddRes> parent) {
      this.parent = parent;
   }

   /** 绑卡的页面与新绑的卡(匿名类捕获的值) */
   PatientCardAddActivity activity;
   /**
    * The add request's response; its card id and phone number are passed to the verification page.
    */
   PatientCardAddRes card;

   PatientCardAddActivityClosure7x1(IHttpRequestListener<PatientCardAddRes> parent, PatientCardAddActivity activity, PatientCardAddRes card) {
      this(parent);
      this.activity = activity;
      this.card = card;
   }

   public void onPositive(MaterialDialog dialog) {
      // 去验证卡预留手机号
      Intent intent = new Intent(activity, PatientAuthenticateActivity.class);
      intent.putExtra(PatientContants.BUNDLE_DATA_PAT_ID, PatientCardAddActivity.access$2300(activity));
      intent.putExtra(PatientContants.BUNDLE_DATA_PC_ID, card.getPcId());
      intent.putExtra(PatientContants.BUNDLE_DATA_PC_PHONE, card.getPhoneNo());
      // Any result from this request makes the add page's onActivityResult close it with
      // RESULT_OK.
      activity.startActivityForResult(intent, PatientContants.REQUEST_CODE_AUTH_CARD);
   }
}
