package com.wellebex.analytics.impl;

import com.ali.fixHelper;
import com.wellebex.analytics.listener.LogDataSecurity;

import java.util.List;

/**
 * 日志数据加密，解密属实现类
 * Base64 加密解密
 *
 */

public class LogDataBase64Security implements LogDataSecurity {
    static {
        fixHelper.fixfunc(new int[]{8537, 8538, 8539});
    }

    @Override
    public native String encrypt(String logFileText);

    @Override
    public native List<String> decrypt(List<String> logFileTextList);

    @Override
    public native String decrypt(String logFileText);
}
