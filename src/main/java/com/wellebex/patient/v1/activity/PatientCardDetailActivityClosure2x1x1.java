/*
 * Ends the release flow. On success it hides the dialog, confirms with a toast, posts a delete
 * event carrying the patient and card ids, and closes the page with RESULT_OK. On failure it only
 * hides the dialog and shows the server message, leaving the page open.
 */
package com.wellebex.patient.v1.activity;

import android.app.Activity;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.core.util.Handler_Prompt;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.patient.v1.event.PatientCardDeleteEvent;

import java.util.List;

import de.greenrobot.event.EventBus;

class PatientCardDetailActivityClosure2x1x1 implements IHttpRequestListener<Boolean> {
   final PatientCardDetailActivityClosure2x1 parent;

   // Binds the hot-patched native method bodies.
   static {
      fixHelper.fixfunc(new int[]{223, 224, 225});
   }

   PatientCardDetailActivityClosure2x1x1(PatientCardDetailActivityClosure2x1 parent) {
      this.parent = parent;
   }

   public void onSuccess(Boolean response, List<Boolean> responseList, String resultMsg) {
      // Reaches the activity through the parent callback, which received it in its two-argument
      // constructor.
      PatientCardDetailActivity activity = parent.activity;
      activity.hideProgressDialog();
      Handler_Prompt.showToast(R.string.patcard_detail_release_success);
      // Posted before the page finishes; the ids come from the activity, not from the Boolean
      // response.
      EventBus.getDefault().post(new PatientCardDeleteEvent(PatientCardDetailActivity.access$1600(activity),
            PatientCardDetailActivity.access$1700(activity)));
      activity.setResult(Activity.RESULT_OK);
      activity.finish();
   }

   public void onFail(String resultCode, String resultMsg) {
      parent.activity.hideProgressDialog();
      Handler_Prompt.showToast(resultMsg);
   }
}
