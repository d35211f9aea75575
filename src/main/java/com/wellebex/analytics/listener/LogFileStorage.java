/*
 * Keeps log lines in files under a cache directory: append one line or rewrite all of them, read,
 * list and delete files, and report outcomes to a status listener.
 */
package com.wellebex.analytics.listener;

import android.content.Context;

import java.io.File;
import java.util.List;

/**
 * 日志文件存放
 */
public interface LogFileStorage {

    File getCacheDir();

    void setContext(Context context);

    /** 追加一条日志 */
    boolean saveLogContent(String fileName, String logFileContent);

    /** 以这些日志重写文件 */
    boolean saveLogContent(String fileName, List<String> logFileContents);

    List<String> getLogContent(String fileName);

    void setLogFileStorageListener(LogFileStorageStatus logFileStorageStatus);

    /**
     * The reporter passes these names straight back to getLogContent, saveLogContent and
     * deleteLogFile.
     */
    List<String> getLogFileNamesInCacheDir();

    boolean deleteLogFile(String filePath);

    /** 存储结果 */
    interface LogFileStorageStatus {
        void saveLogSuccess();

        void saveLogFail();

        void deleteLogFileSuccess();

        void deleteLogFileFail();
    }
}
