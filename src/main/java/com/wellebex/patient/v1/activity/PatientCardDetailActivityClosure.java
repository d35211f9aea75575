/*
 * Applies the card-detail response to the detail page. A null card shows the empty view. Otherwise
 * the success view gets the card's name and number and a verified or unverified label from
 * psvFlag, and the verify button is hidden for verified cards. Both buttons get the page's shared
 * click listener after every successful load. A failure shows the fail view, whose click reloads
 * through PatientCardDetailActivityClosure1x1.
 */
package com.wellebex.patient.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.patient.PatientCardListRes;

import java.util.List;

class PatientCardDetailActivityClosure implements IHttpRequestListener<PatientCardListRes> {
   final PatientCardDetailActivity activity;

   // Binds the hot-patched native method bodies.
   static {
      fixHelper.fixfunc(new int[]{854, 855, 856});
   }

   PatientCardDetailActivityClosure(PatientCardDetailActivity activity) {
      this.activity = activity;
   }

   public void onSuccess(PatientCardListRes response, List<PatientCardListRes> responseList, String resultMsg) {
      // Ends the full-page progress before any view switch.
      PatientCardDetailActivity.access$000(activity);
      if (response == null) {
         PatientCardDetailActivity.access$1100(activity, PatientCardDetailActivity.access$1000());
         return;
      }
      PatientCardDetailActivity.access$200(activity, PatientCardDetailActivity.access$100());
      // Cached so the verify path can fall back to this card's phone.
      PatientCardDetailActivity.access$302(activity, response);
      PatientCardDetailActivity.access$400(activity).setText(response.getPatCardName());
      PatientCardDetailActivity.access$500(activity).setText(response.getPatCardNo());
      // 未验证的卡可去验证
      boolean verified = "1".equals(response.getPsvFlag());
      PatientCardDetailActivity.access$600(activity).setText(verified ? R.string.patcard_detail_verified : R.string.patcard_detail_unverified);
      PatientCardDetailActivity.access$700(activity).setVisibility(verified ? View.GONE : View.VISIBLE);
      // A reload sets the same listener again, replacing the earlier one.
      PatientCardDetailActivity.access$700(activity).setOnClickListener(PatientCardDetailActivity.access$800(activity));
      PatientCardDetailActivity.access$900(activity).setOnClickListener(PatientCardDetailActivity.access$800(activity));
   }

   public void onFail(String resultCode, String resultMsg) {
      PatientCardDetailActivity.access$1200(activity);
      View failView = PatientCardDetailActivity.access$1500(activity, PatientCardDetailActivity.access$1400());
      if (failView != null) {
         failView.setOnClickListener(new PatientCardDetailActivityClosure1x1(this));
      }
   }
}
