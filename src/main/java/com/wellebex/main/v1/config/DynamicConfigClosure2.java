/*
 * Stores one lookup table from a DynamicConfig request in the dynamic SharedPreferences file. The
 * reply names its table under "type", and every other entry is a code and its name. Existing keys
 * of that table are removed and the new ones are put in the same editor, so the table is replaced
 * rather than merged.
 */
package com.wellebex.main.v1.config;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;
import java.util.Map;

class DynamicConfigClosure2 implements IHttpRequestListener<Map<String, String>>{
    final DynamicConfig dynamicConfig;

    static {
        fixHelper.fixfunc(new int[]{6666, 6667, 6668});
    }

    DynamicConfigClosure2(DynamicConfig dynamicConfig) {
        this.dynamicConfig = dynamicConfig;
    }

    @Override
    public void onSuccess(Map<String, String> result, List<Map<String, String>> attachList, String msg) {
        // 保存为 类型_代码 -> 名称，先清除该类型的旧配置
        if (result == null || result.get("type") == null || result.size() == 1) {
            return;
        }
        String type = String.valueOf(result.get("type"));
        android.content.SharedPreferences sp = DynamicConfig.access$100(dynamicConfig).getSharedPreferences(com.wellebex.main.v1.contants.MainContants.SHAREDPREFERENCES_XML_DYNAMIC, 0);
        android.content.SharedPreferences.Editor editor = sp.edit();
        for (String key : sp.getAll().keySet()) {
            if (key.startsWith(type + "_")) {
                editor.remove(key);
            }
        }
        for (Map.Entry<String, String> entry : result.entrySet()) {
            if (!"type".equals(entry.getKey())) {
                editor.putString(type + "_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        editor.commit();
    }

    /**
     * Removing checkTime also lets the next updateDynamicConfig call go to the server at once.
     */
    @Override
    public void onFail(String errorNo, String errorMessage) {
        // 时间戳清零，下次检查时重新拉取全部配置
        DynamicConfig.access$100(dynamicConfig).getSharedPreferences(com.wellebex.main.v1.contants.MainContants.SHAREDPREFERENCES_XML_DYNAMIC, 0)
                .edit().putLong("timestamp", 0).remove("checkTime").commit();
    }

}
