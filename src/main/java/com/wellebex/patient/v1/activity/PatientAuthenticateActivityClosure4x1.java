/*
 * Supplies row holders for the caller-number adapter. Each call returns a new
 * CallPhoneListViewHolder, whatever view type is passed in.
 */
package com.wellebex.patient.v1.activity;

import com.ali.fixHelper;
import com.wellebex.bridge.wigdet.viewholder.CallPhoneListViewHolder;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.netbus.v1.response.menu.CallPhoneMsgRes;

class PatientAuthenticateActivityClosure4x1 implements ViewHolderCreator<CallPhoneMsgRes> {
    
    final PatientAuthenticateActivityClosure4 this$1;
    
    static {
	fixHelper.fixfunc(new int[] {  482,1 });
    }
    PatientAuthenticateActivityClosure4x1(PatientAuthenticateActivityClosure4 listener){
        super();
        this$1 = listener;
    }
    public ViewHolderBase<CallPhoneMsgRes> createViewHolder(int i) {
        return new CallPhoneListViewHolder();
    }
}
