/*
 * Positive button of the release confirmation. It shows the progress dialog and sends the delete
 * request for the page's patient and card, with PatientCardDetailActivityClosure2x1x1 handling the
 * outcome.
 */
package com.wellebex.patient.v1.activity;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.netbus.v1.request.PatientRequestManager;
import com.wellebex.ui.materialdialogs.MaterialDialog;

class PatientCardDetailActivityClosure2x1 extends MaterialDialog.ButtonCallback {
   final OnClickEffectiveListener parent;

   // Binds the hot-patched native method bodies.
   static {
      fixHelper.fixfunc(new int[]{4644, 1});
   }

   PatientCardDetailActivityClosure2x1(OnClickEffectiveListener parent) {
      this.parent = parent;
   }

   /** 卡详情页(匿名监听的外部实例) */
   PatientCardDetailActivity activity;

   /**
    * Sets the activity that onPositive uses and that the delete listener reads through
    * parent.activity.
    */
   PatientCardDetailActivityClosure2x1(OnClickEffectiveListener parent, PatientCardDetailActivity activity) {
      this(parent);
      this.activity = activity;
   }

   public void onPositive(MaterialDialog dialog) {
      // 确认解除绑定
      activity.showProgressDialog();
      PatientRequestManager.deleteCardRes(activity, PatientCardDetailActivity.access$1600(activity),
            PatientCardDetailActivity.access$1700(activity), new PatientCardDetailActivityClosure2x1x1(this));
   }
}
