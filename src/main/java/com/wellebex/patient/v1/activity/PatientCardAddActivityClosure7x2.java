/*
 * Positive button of the plain success dialog; it reports RESULT_OK to the caller and closes the
 * add page.
 */
package com.wellebex.patient.v1.activity;

import android.app.Activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.patient.PatientCardAddRes;
import com.wellebex.ui.materialdialogs.MaterialDialog;

/**
 * Used when the added card needs no verification or when the add request returned no card data.
 */
class PatientCardAddActivityClosure7x2 extends MaterialDialog.ButtonCallback {
   final IHttpRequestListener<PatientCardAddRes> parent;

   // Binds the hot-patched native method bodies.
   static {
      fixHelper.fixfunc(new int[]{3862, 1});
   }

   PatientCardAddActivityClosure7x2(IHttpRequestListener<PatientCardAddRes> parent) {
      this.parent = parent;
   }

   /** 绑卡的页面(匿名类的外部实例) */
   PatientCardAddActivity activity;

   PatientCardAddActivityClosure7x2(IHttpRequestListener<PatientCardAddRes> parent, PatientCardAddActivity activity) {
      this(parent);
      this.activity = activity;
   }

   public void onPositive(MaterialDialog dialog) {
      // 绑定完成，返回
      activity.setResult(Activity.RESULT_OK);
      activity.finish();
   }
}
