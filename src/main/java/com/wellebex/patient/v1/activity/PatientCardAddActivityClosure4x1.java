/*
 * Handles the eligibility check for the selected card type. On success it hands over to
 * checkPatientCardCanTransact, which shows the progress dialog again for the patient-detail
 * request; on failure the path stops with the server message.
 */
package com.wellebex.patient.v1.activity;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.core.util.Handler_Prompt;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

class PatientCardAddActivityClosure4x1 implements IHttpRequestListener<Boolean> {
   final OnClickEffectiveListener parent;

   // Binds the hot-patched native method bodies.
   static {
      fixHelper.fixfunc(new int[]{9490, 9491, 9492});
   }

   PatientCardAddActivityClosure4x1(OnClickEffectiveListener parent) {
      this.parent = parent;
   }

   /** 点击办卡的页面(匿名监听的外部实例) */
   PatientCardAddActivity activity;

   PatientCardAddActivityClosure4x1(OnClickEffectiveListener parent, PatientCardAddActivity activity) {
      this(parent);
      this.activity = activity;
   }

   public void onSuccess(Boolean response, List<Boolean> responseList, String resultMsg) {
      // 该卡种可办理：取就诊人信息去办卡
      PatientCardAddActivity.access$800(activity);
   }

   public void onFail(String resultCode, String resultMsg) {
      // Hides the dialog opened by the click and shows the server message; the transaction page is
      // not opened.
      activity.hideProgressDialog();
      Handler_Prompt.showToast(resultMsg);
   }
}
