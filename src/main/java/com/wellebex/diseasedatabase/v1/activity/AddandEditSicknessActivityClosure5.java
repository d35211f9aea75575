package com.wellebex.diseasedatabase.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.diseasedatabase.NarrateSicknessShowRes;

import java.util.List;

class AddandEditSicknessActivityClosure5 implements IHttpRequestListener{

    final AddandEditSicknessActivity activity;

    static {
        fixHelper.fixfunc(new int[]{10636, 10637, 10638});
    }

    AddandEditSicknessActivityClosure5(AddandEditSicknessActivity activity){
        this.activity = activity;
    }

    public native void onSuccess(NarrateSicknessShowRes t,
            List<NarrateSicknessShowRes> dataList, String msg);

    @Override
    public native void onSuccess(Object t, List dataList, String msg);

    @Override
    public native void onFail(String errorCode, String msg);
}
