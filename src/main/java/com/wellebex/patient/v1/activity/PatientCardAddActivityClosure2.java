/*
 * Handles the card-type list. On success it ends the full-page progress, stores the list, and
 * either shows the empty view or fills the spinner and selects the first type. On failure it shows
 * the fail view, whose click reloads the types through PatientCardAddActivityClosure2x1.
 */
package com.wellebex.patient.v1.activity;

import android.view.View;
import android.widget.ArrayAdapter;

import com.ali.fixHelper;
import com.wellebex.core.util.Numeric;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.patient.PatientCardTypeListRes;

import java.util.ArrayList;
import java.util.List;

class PatientCardAddActivityClosure2 implements IHttpRequestListener<PatientCardTypeListRes> {
   final PatientCardAddActivity activity;

   // Binds the hot-patched native method bodies.
   static {
      fixHelper.fixfunc(new int[]{9715, 9716, 9717});
   }

   PatientCardAddActivityClosure2(PatientCardAddActivity activity) {
      this.activity = activity;
   }

   public void onSuccess(PatientCardTypeListRes response, List<PatientCardTypeListRes> responseList, String resultMsg) {
      PatientCardAddActivity.access$200(activity);
      // Stored even when null or empty; onItemSeleted then ignores every position.
      PatientCardAddActivity.access$902(activity, responseList);
      if (Numeric.isListEmpty(responseList)) {
         PatientCardAddActivity.access$400(activity, PatientCardAddActivity.access$300());
         return;
      }
      PatientCardAddActivity.access$600(activity, PatientCardAddActivity.access$500());
      List<String> names = new ArrayList<String>();
      for (PatientCardTypeListRes type : responseList) {
         names.add(type.getCardTypeName());
      }
      // The names keep the order of responseList, so a spinner position maps straight to
      // cardTypeList.get(position).
      ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, names);
      PatientCardAddActivity.access$1102(activity, adapter);
      PatientCardAddActivity.access$1000(activity).setAdapter(adapter);
      // 默认选第一种卡，查其已有卡号
      PatientCardAddActivity.access$1202(activity, responseList.get(0));
      // The views are refreshed from the cache first, so the picker icon and transact entry match
      // the first type at once; queryCardListHttp then fetches its numbers if they are not cached.
      PatientCardAddActivity.access$2700(activity, responseList.get(0));
      PatientCardAddActivity.access$1300(activity);
   }

   public void onFail(String resultCode, String resultMsg) {
      PatientCardAddActivity.access$1800(activity);
      View failView = PatientCardAddActivity.access$2100(activity, PatientCardAddActivity.access$2000());
      // Without a fail view, no retry handler is attached.
      if (failView != null) {
         failView.setOnClickListener(new PatientCardAddActivityClosure2x1(this));
      }
   }
}
