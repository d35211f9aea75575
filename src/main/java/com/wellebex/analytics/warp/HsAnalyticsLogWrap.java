/*
 * Chainable builder of one log's fields in insertion order; a repeated key overwrites, and getData
 * returns the live map.
 */
package com.wellebex.analytics.warp;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 一条日志的数据
 */
public class HsAnalyticsLogWrap {

    private final Map<String, Object> data = new LinkedHashMap<>();

    public HsAnalyticsLogWrap put(String key, Object value) {
        data.put(key, value);
        return this;
    }

    public Map<String, Object> getData() {
        return data;
    }
}
