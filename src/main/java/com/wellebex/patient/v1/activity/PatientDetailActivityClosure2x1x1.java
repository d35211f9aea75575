/*
 * Reply handler for setDefaultPatientRes. Failure only shows the server's message. Success calls
 * the switch listener held by PatientDetailActivityClosure2x1 with a null view, which the activity
 * takes as a server-side change, so it reloads the details and posts a refresh event.
 */
package com.wellebex.patient.v1.activity;

import com.ali.fixHelper;
import com.wellebex.core.util.Handler_Prompt;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

class PatientDetailActivityClosure2x1x1
  implements IHttpRequestListener<Boolean>
{
  final PatientDetailActivityClosure2x1 callback;
  
  static {
    fixHelper.fixfunc(new int[]{2791, 2792, 2793});
  }
  
  PatientDetailActivityClosure2x1x1(PatientDetailActivityClosure2x1 callback) {
    this.callback = callback;
  }
  
  @Override
  public void onFail(String errorCode, String errorMsg) {
    Handler_Prompt.showToast(errorMsg);
  }
  
  @Override
  public void onSuccess(Boolean obj, List<Boolean> obj2, String xmlDoc) {
    // 交回开关监听(无view表示已更改)
    callback.listener.onClickEffective(null);
  }
}
