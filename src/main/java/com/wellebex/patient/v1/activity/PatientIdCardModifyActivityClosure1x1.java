/*
 * Reply handler for the ID-number change. Failure shows the server message and leaves the screen
 * open for another try. Success calls the save listener with a null item, which shows the success
 * toast, sets RESULT_OK and finishes, so PatientDetailActivity reloads.
 */
package com.wellebex.patient.v1.activity;

import android.support.v7.widget.Toolbar;

import com.ali.fixHelper;
import com.wellebex.core.util.Handler_Prompt;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.patient.PatientDetailRes;

import java.util.List;

class PatientIdCardModifyActivityClosure1x1
  implements IHttpRequestListener<PatientDetailRes>
{
  final Toolbar.OnMenuItemClickListener listener;
  
  static {
    fixHelper.fixfunc(new int[]{5755, 5756, 5757});
  }
  
  PatientIdCardModifyActivityClosure1x1(Toolbar.OnMenuItemClickListener listener) {
    this.listener = listener;
  }
  
  @Override
  public void onFail(String errorCode, String errorMsg) {
    Handler_Prompt.showToast(errorMsg);
  }
  
  @Override
  public void onSuccess(PatientDetailRes obj, List<PatientDetailRes> obj2, String xmlDoc) {
    // 交回菜单监听(无菜单项表示已保存)
    listener.onMenuItemClick(null);
  }
}
