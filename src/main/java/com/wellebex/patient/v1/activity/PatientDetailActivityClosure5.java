/*
 * Reply handler for the card-list request. Success passes the list argument to doResultEvent and
 * ignores the single object. Failure shows the message and passes null, so the list is cleared
 * down to the add-card row.
 */
package com.wellebex.patient.v1.activity;

import com.ali.fixHelper;
import com.wellebex.core.util.Handler_Prompt;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.patient.PatientCardListRes;

import java.util.List;

class PatientDetailActivityClosure5
  implements IHttpRequestListener<PatientCardListRes>
{
  final PatientDetailActivity activity;
  
  static {
    fixHelper.fixfunc(new int[]{5094, 5095, 5096});
  }
  
  PatientDetailActivityClosure5(PatientDetailActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onFail(String errorCode, String errorMsg) {
    Handler_Prompt.showToast(errorMsg);
    activity.doResultEvent(null);
  }
  
  @Override
  public void onSuccess(PatientCardListRes obj, List<PatientCardListRes> obj2, String xmlDoc) {
    activity.doResultEvent(obj2);
  }
}
