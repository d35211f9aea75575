/*
 * Same shape as DynamicConfigClosure2, holding a DynamicConfig, but both callbacks are native, so
 * their behaviour is not written in Java. No DynamicConfig method creates this listener.
 */
package com.wellebex.main.v1.config;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;
import java.util.Map;

class DynamicConfigClosure3 implements IHttpRequestListener<Map<String, String>>{
    final DynamicConfig dynamicConfig;

    static {
        fixHelper.fixfunc(new int[]{6696, 6697, 6698});
    }

    DynamicConfigClosure3(DynamicConfig dynamicConfig) {
        this.dynamicConfig = dynamicConfig;
    }

    /**
     * Calling a native method whose implementation was never registered throws
     * UnsatisfiedLinkError.
     */
    @Override
    public native void onSuccess(Map<String, String> result, List<Map<String, String>> attachList, String msg);

    @Override
    public native void onFail(String errorNo, String errorMessage);

}
