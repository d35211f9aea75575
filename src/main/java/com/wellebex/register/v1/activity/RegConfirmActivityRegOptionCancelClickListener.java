/*
 * Closes the registration option dialog without going on to verification.
 */
package com.wellebex.register.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class RegConfirmActivityRegOptionCancelClickListener extends OnClickEffectiveListener {
   final RegConfirmActivityRegOptionListListener this$1;

   RegConfirmActivityRegOptionCancelClickListener(RegConfirmActivityRegOptionListListener this$1) {
      this.this$1 = this$1;
   }

   static {
      fixHelper.fixfunc(new int[]{5826, 1});
   }

   @Override
   public void onClickEffective(View view) {
      // Dismissing fires the option dialog's dismiss listener, which sets the stored reference
      // back to null; choices already put in regOptions stay until the next list load clears them.
      RegConfirmActivity.access$2400(this$1.this$0).dismiss();
   }
}
