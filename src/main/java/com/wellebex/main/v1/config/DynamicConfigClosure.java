package com.wellebex.main.v1.config;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;
import java.util.Map;

class DynamicConfigClosure implements IHttpRequestListener<Map<String, String>> {
    final DynamicConfig dynamicConfig;

    static {
        fixHelper.fixfunc(new int[]{6658, 6659, 6660});
    }

    DynamicConfigClosure(DynamicConfig dynamicConfig) {
        this.dynamicConfig = dynamicConfig;
    }

    @Override
    public native void onSuccess(Map<String, String> t, List<Map<String, String>> attachList, String msg);

    @Override
    public native void onFail(String errorNo, String errorMessage);

}
