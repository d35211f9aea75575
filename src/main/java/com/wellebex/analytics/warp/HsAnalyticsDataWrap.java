/*
 * Immutable pair made by the collector: the target log file name and the converted, encrypted log
 * text, carried through the storage queue.
 */
package com.wellebex.analytics.warp;

/**
 * 待存储的日志：目标文件名与转换、加密后的日志文本
 */
public class HsAnalyticsDataWrap {

    private final String fileName;
    private final String content;

    public HsAnalyticsDataWrap(String fileName, String content) {
        this.fileName = fileName;
        this.content = content;
    }

    public String getFileName() {
        return fileName;
    }

    public String getContent() {
        return content;
    }
}
