package com.wellebex.diseasedatabase.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.diseasedatabase.CommonSicknessRes;

import java.util.List;

class FamilySicknessSelectListActivityClosure6 implements IHttpRequestListener<CommonSicknessRes> {
    final FamilySicknessSelectListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{9816, 9817, 9818});
    }

    FamilySicknessSelectListActivityClosure6(FamilySicknessSelectListActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onSuccess(CommonSicknessRes commonSicknessRes, List<CommonSicknessRes> attachment, String message);

    @Override
    public native void onFail(String errorCode, String msg);
}
