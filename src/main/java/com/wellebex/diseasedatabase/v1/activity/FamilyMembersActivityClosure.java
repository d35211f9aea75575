package com.wellebex.diseasedatabase.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.diseasedatabase.FamilyRelationRes;

import java.util.List;

class FamilyMembersActivityClosure implements IHttpRequestListener<FamilyRelationRes> {
    final FamilyMembersActivity activity;

    static {
        fixHelper.fixfunc(new int[]{2481, 2482, 2483});
    }

    FamilyMembersActivityClosure(FamilyMembersActivity activity) {
        this.activity = activity;
    }


    @Override
    public native void onSuccess(FamilyRelationRes familyRelationRes, List<FamilyRelationRes> attachment, String message);


    @Override
    public native void onFail(String errorCode, String msg);
}
