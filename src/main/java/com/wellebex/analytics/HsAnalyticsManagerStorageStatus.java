/*
 * Status listener for the log file storage: it counts each successful single-line save and, when
 * the count reaches autoReportNum, resets it and calls the manager's reportLog with no tags;
 * failures and deletions are only logged.
 */
package com.wellebex.analytics;

import android.util.Log;

import com.ali.fixHelper;
import com.wellebex.analytics.listener.LogFileStorage;

class HsAnalyticsManagerStorageStatus implements LogFileStorage.LogFileStorageStatus {

    private static final String TAG = "HsAnalytics";
    final int autoReportNum;
    final HsAnalyticsManager manager;

    static {
        fixHelper.fixfunc(new int[]{3648, 3649, 3650, 3651});
    }

    HsAnalyticsManagerStorageStatus(HsAnalyticsManager manager, int autoReportNum) {

        this.manager = manager;
        this.autoReportNum = autoReportNum;

    }

    @Override
    public void saveLogSuccess() {
        // 存满autoReportNum条后自动上报
        if (HsAnalyticsManager.countSavedLog() >= autoReportNum) {
            HsAnalyticsManager.resetSavedLog();
            manager.reportLog();
        }
    }

    @Override
    public void saveLogFail() {
        Log.w(TAG, "日志保存失败");
    }

    @Override
    public void deleteLogFileSuccess() {
        Log.d(TAG, "已上报的日志文件已删除");
    }

    @Override
    public void deleteLogFileFail() {
        Log.w(TAG, "日志文件删除失败");
    }

}
