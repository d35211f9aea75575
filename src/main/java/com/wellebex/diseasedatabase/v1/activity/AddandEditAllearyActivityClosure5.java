package com.wellebex.diseasedatabase.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.diseasedatabase.NarrateSicknessShowRes;

import java.util.List;

class AddandEditAllearyActivityClosure5 implements IHttpRequestListener{

    final AddandEditAllearyActivity activity;

    static {
        fixHelper.fixfunc(new int[]{8115, 8116, 8117});
    }

    AddandEditAllearyActivityClosure5(AddandEditAllearyActivity activity){
        this.activity = activity;
    }

    public native void onSuccess(NarrateSicknessShowRes t,
            List<NarrateSicknessShowRes> dataList, String msg);

    @Override
    public native void onSuccess(Object t, List dataList, String msg);

    @Override
    public native void onFail(String errorCode, String msg);
}
