/*
 * Reply handler for deletePatientRes. Failure only shows the server's message and the screen stays
 * open. Success calls the menu listener held by PatientDetailActivityClosure4x1 with a null item,
 * which shows the success toast, posts delete and refresh events and closes the screen.
 */
package com.wellebex.patient.v1.activity;

import com.ali.fixHelper;
import com.wellebex.core.util.Handler_Prompt;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

class PatientDetailActivityClosure4x1x1
  implements IHttpRequestListener<Boolean>
{
  final PatientDetailActivityClosure4x1 callback;
  
  static {
    fixHelper.fixfunc(new int[]{6176, 6177, 6178});
  }
  
  PatientDetailActivityClosure4x1x1(PatientDetailActivityClosure4x1 callback) {
    this.callback = callback;
  }
  
  @Override
  public void onFail(String errorCode, String errorMsg) {
    Handler_Prompt.showToast(errorMsg);
  }
  
  @Override
  public void onSuccess(Boolean obj, List<Boolean> obj2, String xmlDoc) {
    // 交回菜单监听(无菜单项表示已删除)
    callback.listener.onMenuItemClick(null);
  }
}
