/*
 * Worker thread that takes wrapped log data from a shared queue and appends it to its named file
 * through the storage until quit is called.
 */
package com.wellebex.analytics.dispatch;

import com.ali.fixHelper;
import com.wellebex.analytics.listener.LogFileStorage;
import com.wellebex.analytics.warp.HsAnalyticsDataWrap;

import java.util.concurrent.BlockingQueue;

/**
 *
 * 日志数据存储线程
 */

public class StorageDispatcher extends Thread {

    private static String TAG = StorageDispatcher.class.getName();
    /**日志数据队列 */
    private final BlockingQueue<HsAnalyticsDataWrap> mQueue;
    private final LogFileStorage mLogFileStorage;

    /**
     * Volatile so the flag set by quit on another thread is seen by this loop.
     */
    private volatile boolean mQuit = false;

    static {
        fixHelper.fixfunc(new int[]{7595, 7596});
    }

    public StorageDispatcher(BlockingQueue<HsAnalyticsDataWrap> queue, LogFileStorage logFileStorage) {

        mQueue = queue;
        mLogFileStorage = logFileStorage;

    }

    public void quit() {
        mQuit = true;
        interrupt();
    }

    @Override
    public void run() {
        while (!mQuit) {
            HsAnalyticsDataWrap data;
            try {
                data = mQueue.take();
            } catch (InterruptedException e) {
                // The interrupt from quit wakes take; looping back rechecks mQuit and ends the
                // thread.
                continue;
            }
            synchronized (mLogFileStorage) {
                // Rechecked under the storage lock so an item taken just before quit is dropped
                // instead of written.
                if (mQuit) {// 已停止：日志管理已重新初始化
                    return;
                }
                mLogFileStorage.saveLogContent(data.getFileName(), data.getContent());
            }
        }
    }
}
