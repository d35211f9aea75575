/*
 * Retry click for the card-detail fail view; it reruns initData on the activity held by the parent
 * load listener, which repeats the full-page progress and the detail request.
 */
package com.wellebex.patient.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class PatientCardDetailActivityClosure1x1 extends OnClickEffectiveListener {
   final PatientCardDetailActivityClosure parent;

   // Binds the hot-patched native method bodies.
   static {
      fixHelper.fixfunc(new int[]{3813, 1});
   }

   PatientCardDetailActivityClosure1x1(PatientCardDetailActivityClosure parent) {
      this.parent = parent;
   }

   public void onClickEffective(View view) {
      // 重新加载
      PatientCardDetailActivity.access$1300(parent.activity);
   }
}
