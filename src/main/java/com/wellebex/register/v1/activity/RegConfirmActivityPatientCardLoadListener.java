/*
 * Picks the card to show from a patient's card list and applies it through the activity's card
 * setter, ignoring replies for a patient who is no longer selected.
 */
package com.wellebex.register.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.patient.PatientCardListRes;

import java.util.List;

class RegConfirmActivityPatientCardLoadListener implements IHttpRequestListener<PatientCardListRes> {
   final RegConfirmActivity this$0;
   final long val$patId;

   RegConfirmActivityPatientCardLoadListener(RegConfirmActivity this$0, long patId) {
      this.this$0 = this$0;
      this.val$patId = patId;
   }

   static {
      fixHelper.fixfunc(new int[]{3382, 3383, 3384});
   }

   @Override
   public void onSuccess(PatientCardListRes result, List<PatientCardListRes> resultList, String msg) {
      // The captured id is compared with the activity's current patient, so overlapping reloads
      // cannot apply another patient's cards.
      if (val$patId != RegConfirmActivity.access$800(this$0)) {// 已换就诊人
         return;
      }
      // 优先当前卡，其次默认卡，再次第一张卡
      PatientCardListRes card = null;
      // With cards A, B and C, where B and C are marked default and none matches the current card,
      // A is taken first and B replaces it; C does not, because B is already a default. If C
      // matched the current card id, the loop would stop at C.
      for (PatientCardListRes c : resultList == null ? java.util.Collections.<PatientCardListRes>emptyList() : resultList) {
         if (c.getPcId() == RegConfirmActivity.access$900(this$0)) {
            card = c;
            break;
         }
         if (card == null || "1".equals(c.getDefaultFlag()) && !"1".equals(card.getDefaultFlag())) {
            card = c;
         }
      }
      // An empty or null list clears the card, and the patient line switches to the no-card text.
      if (card == null) {
         RegConfirmActivity.access$300(this$0, 0L, null, null);
      } else {
         RegConfirmActivity.access$300(this$0, card.getPcId(), card.getPatCardName(), card.getPhoneNo());
      }
   }

   /**
    * A failure leaves the current card as it is.
    */
   @Override
   public void onFail(String errorCode, String errorMsg) {
   }
}
