/*
 * Click handler for the button on the card that is already the default. It asks the activity to
 * confirm cancelling that card's default status through cancelDefault.
 */
package com.wellebex.patient.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.netbus.v1.response.patient.PatientCardListRes;

class PatientDetailActivityClosure8
  extends OnClickEffectiveListener
{
  final PatientDetailActivity activity;
  final PatientCardListRes card;
  
  static {
    fixHelper.fixfunc(new int[]{5132, 1});
  }
  
  PatientDetailActivityClosure8(PatientDetailActivity activity, PatientCardListRes card) {
    this.activity = activity;
    this.card = card;
  }
  
  @Override
  public void onClickEffective(View view) {
    activity.cancelDefault(card);
  }
}
