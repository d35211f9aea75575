/*
 * Default converter that turns a log entry map into a JSON string and parses such a string back
 * into a map, using fastjson.
 */
package com.wellebex.analytics.impl;

import com.ali.fixHelper;
import com.wellebex.analytics.listener.LogDataConvert;

import com.alibaba.fastjson.JSON;

import java.util.Map;

/**
 * 日志数据转换器实现类，这个是默认实现类，所以采用封装好的Json转换，如果是Gson，则自己实现然后再设置到HsAnalyticsManager的实例中
 * json转换
 *
 */

public class LogDataJsonConvert implements LogDataConvert {
    static {
        fixHelper.fixfunc(new int[]{6652, 6653});
    }

    @Override
    public String convert(Map<String, Object> data) {
        return JSON.toJSONString(data);
    }

    @Override
    public Map<String, Object> resolve(String data) {
        // parseObject returns a JSONObject, which is itself a Map.
        return JSON.parseObject(data);
    }
}
