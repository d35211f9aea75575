package com.wellebex.analytics;

import com.ali.fixHelper;
import com.wellebex.analytics.listener.LogFileStorage;

class HsAnalyticsManagerStorageStatus implements LogFileStorage.LogFileStorageStatus {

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
    public native void saveLogSuccess();

    @Override
    public native void saveLogFail();

    @Override
    public native void deleteLogFileSuccess();

    @Override
    public native void deleteLogFileFail();

}
