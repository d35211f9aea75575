package com.wellebex.analytics.impl;

import android.content.Context;

import com.ali.fixHelper;
import com.wellebex.analytics.listener.LogFileStorage;

import java.io.File;
import java.util.List;

/**
 *日志文件存放-实现类
 */
public class LogFileBaseStorage implements LogFileStorage {

    private static final String CACHE_DIR = "hsyuntai_log";
    private Context mContext;
    private LogFileStorageStatus logFileStorageListener;

    static {
        fixHelper.fixfunc(new int[]{6345, 6346, 6347, 6348, 6349, 6350, 6351, 6352});
    }

    /**获取日志缓存目录*/
    @Override
    public native File getCacheDir();

    @Override
    public void setContext(Context context) {
        mContext = context;
    }

    @Override
    public native boolean saveLogContent(String fileName, String logFileContent);

    @Override
    public native boolean saveLogContent(String fileName, List<String> logFileContents);

    @Override
    public native List<String> getLogContent(String fileName);

    @Override
    public void setLogFileStorageListener(LogFileStorageStatus logFileStorageStatus) {
        this.logFileStorageListener = logFileStorageStatus;
    }

    @Override
    public native List<String> getLogFileNamesInCacheDir();

    /**
     * @param filePath
     * @return
     */
    @Override
    public native boolean deleteLogFile(String filePath);

    private native File getLogFile(File cacheDir, String fileName);
}
