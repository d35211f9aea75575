/*
 * Retry click for the card-type fail view; it reruns getCardType on the activity held by the
 * parent listener.
 */
package com.wellebex.patient.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class PatientCardAddActivityClosure2x1 extends OnClickEffectiveListener {
   final PatientCardAddActivityClosure2 parent;

   // Binds the hot-patched native method bodies.
   static {
      fixHelper.fixfunc(new int[]{2845, 1});
   }

   PatientCardAddActivityClosure2x1(PatientCardAddActivityClosure2 parent) {
      this.parent = parent;
   }

   public void onClickEffective(View view) {
      // 重新加载卡类型
      PatientCardAddActivity.access$1900(parent.activity);
   }
}
