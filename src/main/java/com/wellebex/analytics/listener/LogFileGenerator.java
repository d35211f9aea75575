/*
 * Builds a log file name from a tag and an app-info hash, and reads the tag and hash back from a
 * name.
 */
package com.wellebex.analytics.listener;

/**
 * 日志文件名生成器：按tag和应用信息(md5)生成日志文件名，每个文件最多limit条日志
 */
public interface LogFileGenerator {

    String generate(String tag, String md5ForAppInfoJson);

    /** 文件是否属于该tag */
    boolean compare(String dimension, String fileName);

    void limit(int limit);

    /** 文件名中的应用信息md5 */
    String key(String logFileName);

    /** 文件名中的tag */
    String tag(String logFileName);
}
