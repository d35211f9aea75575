package com.wellebex.diseasedatabase.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

class SicknessHistoryListActivityClosure3x1 implements IHttpRequestListener {
    final SicknessHistoryListActivityClosure3 callback;

    SicknessHistoryListActivityClosure3x1(SicknessHistoryListActivityClosure3 callback) {
        this.callback = callback;
    }

    static {
        fixHelper.fixfunc(new int[]{1231, 1232, 1233});
    }

    public native void onSuccess(Boolean result, List<Boolean> results, String message);

    @Override
    public native void onFail(String errorCode, String errorMessage);

    @Override
    public native void onSuccess(Object value, List list, String message);

}
