/*
 * Supplies the row view holder for the caller-number list adapter.
 */
package com.wellebex.register.v1.activity;

import com.wellebex.bridge.wigdet.viewholder.CallPhoneListViewHolder;
import com.ali.fixHelper;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.netbus.v1.response.menu.CallPhoneMsgRes;

class RegConfirmActivityCallPhoneViewHolderCreator implements ViewHolderCreator<CallPhoneMsgRes> {
   final RegConfirmActivityCallPhoneListListener this$1;

   RegConfirmActivityCallPhoneViewHolderCreator(RegConfirmActivityCallPhoneListListener this$1) {
      this.this$1 = this$1;
   }

   static {
      fixHelper.fixfunc(new int[]{9014, 1});
   }

   /**
    * Returns a new holder on each call; the position is not used.
    */
   @Override
   public ViewHolderBase<CallPhoneMsgRes> createViewHolder(int position) {
      return new CallPhoneListViewHolder();
   }
}
