/*
 * Handles detail replies for PatientDetailActivity, both from the plain load and from the relation
 * change request. Both outcomes end the progress indicator first. A non-null reply is stored and
 * bound, then the success view is shown and the cards are fetched. A null body shows the empty
 * view. Failure shows the fail view and, when one is returned, makes it tap-to-retry.
 */
package com.wellebex.patient.v1.activity;

import com.ali.fixHelper;
import android.view.View;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.patient.PatientDetailRes;

import java.util.List;

class PatientDetailActivityClosure
  implements IHttpRequestListener<PatientDetailRes>
{
  final PatientDetailActivity activity;
  
  static {
    fixHelper.fixfunc(new int[]{5151, 5152, 5153});
  }
  
  PatientDetailActivityClosure(PatientDetailActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onFail(String errorCode, String errorMsg) {
    PatientDetailActivity.access$700(activity);
    View fail = PatientDetailActivity.access$1000(activity, PatientDetailActivity.access$900());
    if (fail != null) {
      fail.setOnClickListener(new PatientDetailActivityClosure1x1(this));
    }
  }
  
  @Override
  public void onSuccess(PatientDetailRes obj, List<PatientDetailRes> obj2, String xmlDoc) {
    PatientDetailActivity.access$000(activity);
    if (obj == null) {
      PatientDetailActivity.access$600(activity, PatientDetailActivity.access$500());
      return;
    }
    PatientDetailActivity.access$302(activity, obj);
    PatientDetailActivity.access$400(activity);
    PatientDetailActivity.access$200(activity, PatientDetailActivity.access$100());
    PatientDetailActivity.access$1300(activity);
  }
}
