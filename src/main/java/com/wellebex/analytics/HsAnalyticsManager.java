package com.wellebex.analytics;

import android.content.Context;

import com.ali.fixHelper;
import com.wellebex.analytics.listener.LogDataConvert;
import com.wellebex.analytics.listener.LogFileGenerator;
import com.wellebex.analytics.listener.LogReportUploader;
import com.wellebex.analytics.operator.HsAnalyticsCollector;
import com.wellebex.analytics.operator.HsAnalyticsReportor;
import com.wellebex.analytics.warp.HsAnalyticsLogWrap;

/**
 *
 * 日志收集类，进行日志的收集处理。
 *
 */

public class HsAnalyticsManager {

	private static int curSaveLogNum = 0;
	private static HsAnalyticsManager instance;
	private static HsAnalyticsCollector mAnalyticsCollector;
	private static HsAnalyticsReportor  mAnalyticsReportor;

	static {
		fixHelper.fixfunc(new int[]{3474, 3475, 3476, 3477, 3478, 3479, 3480, 3481, 3482, 3483, 3484});
	}

	public static HsAnalyticsManager getInstance() {

		if(instance == null) {
			synchronized (HsAnalyticsManager.class) {
				if(instance == null) {
					instance = new HsAnalyticsManager();
				}
			}
		}
		return instance;
	}



	/**
	 * 初始化日志管理
	 * @param context
	 */
	public native void initialize(Context context);

	/**
	 * 初始化日志管理
	 * @param context
	 * @param warpNum
	 */
	public native void initialize(Context context, int warpNum);

	/**
	 * 初始化日志管理
	 * @param context
	 * @param warpNum
	 */
	public native void initialize(Context context, int warpNum, int maxSaveNum);


	public native void initialize(Context context, String parentDir, int warpNum);

	/**
	 * 初始化日志管理
	 * @param context
	 * @param warpNum
	 */
	public native void initialize(Context context, String parentDir, int warpNum, int maxSaveNum);




	public native void setLogDataConvert(LogDataConvert logDataConvert);

	public native void setLogFileGenerator(LogFileGenerator logFileGenerator);

	public native void setLogReportUploader(LogReportUploader logReportUploader);

	public native void collectLog(String tag, HsAnalyticsLogWrap analyticsLogWrap);

	public native void reportLog(String ... tag);

	private native void checkConfiguration();

}
