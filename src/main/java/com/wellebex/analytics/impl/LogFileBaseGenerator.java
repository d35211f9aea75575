package com.wellebex.analytics.impl;

import com.ali.fixHelper;
import com.wellebex.analytics.listener.LogFileGenerator;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 基于tag生成日志文件实现类
 */

public class LogFileBaseGenerator implements LogFileGenerator {

    private int limited = 300;

    private static Map<String, Integer> fileContentCounter = new ConcurrentHashMap<>();

    static {
        fixHelper.fixfunc(new int[]{8031, 8032, 8033, 8034, 8035});
    }

    @Override
    public native String generate(String tag, String md5ForAppInfoJson);

    @Override
    public native boolean compare(String dimension, String fileName);

    @Override
    public native void limit(int limit);

    @Override
    public native String key(String logFileName);

    @Override
    public native String tag(String logFileName);
}
