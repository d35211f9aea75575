/*
 * Passes the default-patient response into the activity's patient setter, and passes null on
 * failure so the screen falls back to asking for a patient.
 */
package com.wellebex.register.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.patient.PatientDetailRes;

import java.util.List;

class RegConfirmActivityDefaultPatientListener implements IHttpRequestListener<PatientDetailRes> {
   final RegConfirmActivity this$0;

   RegConfirmActivityDefaultPatientListener(RegConfirmActivity this$0) {
      this.this$0 = this$0;
   }

   static {
      fixHelper.fixfunc(new int[]{4539, 4540, 4541});
   }

   @Override
   public void onSuccess(PatientDetailRes result, List<PatientDetailRes> resultList, String msg) {
      // A null result is handled by setPatientInfo, which clears the patient state.
      RegConfirmActivity.access$000(this$0, result);
   }

   @Override
   public void onFail(String errorCode, String errorMsg) {
      // 没有默认就诊人：由用户选择
      RegConfirmActivity.access$000(this$0, null);
   }
}
