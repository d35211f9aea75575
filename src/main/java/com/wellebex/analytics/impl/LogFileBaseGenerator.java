/*
 * Names log files tag_key_index.log, moving to the next index once a name has been handed out
 * limited times, and splits such names back into tag and key.
 */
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

    /**
     * Static, so counts are shared by every generator and kept across re-initialization, in memory
     * only.
     */
    private static Map<String, Integer> fileContentCounter = new ConcurrentHashMap<>();

    static {
        fixHelper.fixfunc(new int[]{8031, 8032, 8033, 8034, 8035});
    }

    @Override
    public String generate(String tag, String md5ForAppInfoJson) {
        // 文件名: tag_md5_序号.log，一个文件满limited条后换下一个
        for (int i = 0; ; i++) {
            String name = tag + "_" + md5ForAppInfoJson + "_" + i + ".log";
            Integer count = fileContentCounter.get(name);
            if (count == null || count < limited) {
                fileContentCounter.put(name, count == null ? 1 : count + 1);
                return name;
            }
        }
    }

    @Override
    public boolean compare(String dimension, String fileName) {
        return dimension != null && dimension.equals(tag(fileName));
    }

    @Override
    public void limit(int limit) {
        limited = limit;
    }

    @Override
    public String key(String logFileName) {
        // For a_b_k_0.log this strips _0.log to get a_b_k and returns k, while tag returns a_b;
        // underscores may appear in the tag but not in the key or index.
        String rest = logFileName.substring(0, logFileName.lastIndexOf('_'));
        return rest.substring(rest.lastIndexOf('_') + 1);
    }

    @Override
    public String tag(String logFileName) {
        String rest = logFileName.substring(0, logFileName.lastIndexOf('_'));
        return rest.substring(0, rest.lastIndexOf('_'));
    }
}
