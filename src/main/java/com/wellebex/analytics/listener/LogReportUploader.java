/*
 * App-supplied sender of one file's decrypted logs; calling back releases the file for later
 * reports.
 */
package com.wellebex.analytics.listener;

import java.util.List;

/**
 * 日志上报：由应用设置，把一个日志文件的日志(已解密)发往服务器
 */
public interface LogReportUploader {

    void upload(String tag, String key, List<String> logs, Callback callback);

    /** 上报结果，成功后删除已上报的日志 */
    interface Callback {
        void onReportResult(boolean success);
    }
}
