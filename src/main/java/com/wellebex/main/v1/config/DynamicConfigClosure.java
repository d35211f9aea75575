/*
 * Passes the server's change timestamp from updateDynamicConfig on to
 * DynamicConfig.updateConfigTime. On failure it removes the stored check time, so the hourly limit
 * does not delay the next try.
 */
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
    public void onSuccess(Map<String, String> t, List<Map<String, String>> attachList, String msg) {
        if (t != null) {
            // A missing key becomes the text "null", which updateConfigTime cannot parse, so
            // nothing is fetched.
            DynamicConfig.access$000(dynamicConfig, String.valueOf(t.get("timestamp")));
        }
    }

    @Override
    public void onFail(String errorNo, String errorMessage) {
        // 下次启动再检查
        DynamicConfig.access$100(dynamicConfig).getSharedPreferences(com.wellebex.main.v1.contants.MainContants.SHAREDPREFERENCES_XML_DYNAMIC, 0)
                .edit().remove("checkTime").commit();
    }

}
