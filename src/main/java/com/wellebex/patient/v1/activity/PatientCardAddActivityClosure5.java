/*
 * Records the existing card numbers returned for a card type in the activity's cardNoMap and
 * refreshes the number-picker views. Both outcomes refresh the views, but only success caches a
 * result.
 */
package com.wellebex.patient.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.patient.PatientCardAddRes;
import com.wellebex.netbus.v1.response.patient.PatientCardTypeListRes;

import java.util.ArrayList;
import java.util.List;

class PatientCardAddActivityClosure5 implements IHttpRequestListener<PatientCardAddRes> {
   final PatientCardAddActivity activity;

   // Binds the hot-patched native method bodies.
   static {
      fixHelper.fixfunc(new int[]{9615, 9616, 9617});
   }

   PatientCardAddActivityClosure5(PatientCardAddActivity activity) {
      this.activity = activity;
   }

   public void onSuccess(PatientCardAddRes response, List<PatientCardAddRes> responseList, String resultMsg) {
      // Keyed by the type that is selected when the response arrives; with no selection the result
      // is dropped.
      PatientCardTypeListRes card = PatientCardAddActivity.access$1200(activity);
      if (card == null) {
         return;
      }
      // A null list is stored as an empty one, so the type counts as queried and queryCardListHttp
      // will not ask again.
      PatientCardAddActivity.access$2800(activity).put(card.getPatCardType(),
            responseList == null ? new ArrayList<PatientCardAddRes>() : responseList);
      PatientCardAddActivity.access$2700(activity, card);
   }

   /**
    * Nothing is cached here, so choosing this type again repeats the query.
    */
   public void onFail(String resultCode, String resultMsg) {
      // 查不到已有卡号：只可手输卡号
      PatientCardAddActivity.access$2700(activity, PatientCardAddActivity.access$1200(activity));
   }
}
