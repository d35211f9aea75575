package com.wellebex.diseasedatabase.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.diseasedatabase.NarrateSicknessShowRes;

import java.util.List;

class AddandEditAllearyActivityClosure4 implements IHttpRequestListener{

    final AddandEditAllearyActivity activity;

    static {
        fixHelper.fixfunc(new int[]{8154, 8155, 8156});
    }

    AddandEditAllearyActivityClosure4(AddandEditAllearyActivity activity){
        this.activity = activity;
    }

    public native void onSuccess(NarrateSicknessShowRes t,
            List<NarrateSicknessShowRes> dataList, String msg);

    @Override
    public native void onSuccess(Object t, List dataList, String msg);

    @Override
    public native void onFail(String errorCode, String msg);
}
