/*
 * Final step of the transact path. It takes the patient details fetched by
 * checkPatientCardCanTransact and opens the card-transaction page with them, expecting a result;
 * without an ID-card number the path stops with a prompt.
 */
package com.wellebex.patient.v1.activity;

import android.content.Intent;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.core.util.Handler_Prompt;
import com.wellebex.core.util.Numeric;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.patient.PatientDetailRes;

import com.wellebex.patient.v1.contants.PatientContants;

import java.util.List;

class PatientCardAddActivityClosure3 implements IHttpRequestListener<PatientDetailRes> {
   final PatientCardAddActivity activity;

   // Binds the hot-patched native method bodies.
   static {
      fixHelper.fixfunc(new int[]{9673, 9674, 9675});
   }

   PatientCardAddActivityClosure3(PatientCardAddActivity activity) {
      this.activity = activity;
   }

   public void onSuccess(PatientDetailRes response, List<PatientDetailRes> responseList, String resultMsg) {
      activity.hideProgressDialog();
      // A missing response is treated the same as a missing ID-card number.
      if (response == null || Numeric.isEmptyString(response.getIdCardNo())) {
         Handler_Prompt.showToast(R.string.patcard_add_no_idcard);
         return;
      }
      // 就诊人信息带入办卡页
      Intent intent = new Intent().setClassName(activity, "com.wellebex.transact.v1.activity.PatientCardTransactPatActivity");
      intent.putExtra(PatientContants.BUNDLE_DATA_PAT_ID, response.getPatId());
      intent.putExtra(PatientContants.BUNDLE_DATA_PAT_NAME, response.getPatName());
      intent.putExtra(PatientContants.BUNDLE_DATA_PAT_IDCARD, response.getIdCardNo());
      intent.putExtra(PatientContants.BUNDLE_DATA_PAT_PHONE, response.getPhoneNo());
      // The activity's onActivityResult closes the add page with RESULT_OK when this request comes
      // back with RESULT_OK.
      activity.startActivityForResult(intent, PatientContants.REQUEST_CODE_TRANSACT_MAIN);
   }

   public void onFail(String resultCode, String resultMsg) {
      activity.hideProgressDialog();
      Handler_Prompt.showToast(resultMsg);
   }
}
