/*
 * Turns one log's key-value map into text and parses text back.
 */
package com.wellebex.analytics.listener;

import java.util.Map;

/**
 * 日志数据转换器：日志数据与文本之间的转换
 */
public interface LogDataConvert {

    String convert(Map<String, Object> data);

    Map<String, Object> resolve(String data);
}
