/*
 * Builds and fronts the log pipeline: initialize creates one file storage, a file-name generator
 * capped at maxSaveNum lines per file, a JSON converter and a Base64 encoder, and hands them to a
 * collector and a reportor. Every other public method first checks that initialize has run and
 * throws IllegalStateException otherwise. The storage's status listener counts saved lines through
 * countSavedLog and calls reportLog once warpNum is reached. Calling initialize again quits the
 * previous collector and restarts the count.
 */
package com.wellebex.analytics;

import android.content.Context;

import com.ali.fixHelper;
import com.wellebex.analytics.impl.LogDataBase64Security;
import com.wellebex.analytics.impl.LogDataJsonConvert;
import com.wellebex.analytics.impl.LogFileBaseGenerator;
import com.wellebex.analytics.impl.LogFileBaseStorage;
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

	/**
	 * Lines saved since the last automatic report, shared with the storage listener through
	 * countSavedLog and resetSavedLog.
	 */
	private static int curSaveLogNum = 0;
	/** 默认存满多少条日志自动上报、一个日志文件最多多少条 */
	private static final int DEFAULT_WARP_NUM = 20, DEFAULT_MAX_SAVE_NUM = 300;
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
	public void initialize(Context context) {
		// Defaults: report every 20 saved lines, at most 300 lines per file, files under the app's
		// files directory, since this chain ends in initialize(context, null, 20, 300).
		initialize(context, DEFAULT_WARP_NUM);
	}

	/**
	 * 初始化日志管理
	 * @param context
	 * @param warpNum
	 */
	public void initialize(Context context, int warpNum) {
		initialize(context, null, warpNum);
	}

	/**
	 * 初始化日志管理
	 * @param context
	 * @param warpNum
	 */
	public void initialize(Context context, int warpNum, int maxSaveNum) {
		initialize(context, null, warpNum, maxSaveNum);
	}


	public void initialize(Context context, String parentDir, int warpNum) {
		initialize(context, parentDir, warpNum, DEFAULT_MAX_SAVE_NUM);
	}

	/**
	 * 初始化日志管理
	 * @param context
	 * @param warpNum
	 */
	public synchronized void initialize(Context context, String parentDir, int warpNum, int maxSaveNum) {
		if (mAnalyticsCollector != null) {
			mAnalyticsCollector.quit();
		}
		// The count restarts because the new listener measures against its own warpNum.
		curSaveLogNum = 0;
		LogFileBaseStorage storage = new LogFileBaseStorage(parentDir);
		// Keeping the application context stops the storage from holding a shorter-lived context
		// such as an Activity.
		storage.setContext(context.getApplicationContext());
		storage.setLogFileStorageListener(new HsAnalyticsManagerStorageStatus(this, warpNum));
		LogFileBaseGenerator generator = new LogFileBaseGenerator();
		generator.limit(maxSaveNum);
		LogDataBase64Security security = new LogDataBase64Security();
		mAnalyticsCollector = new HsAnalyticsCollector(context, storage, generator, new LogDataJsonConvert(), security);
		// Storage, generator and encoder are the same objects on both sides, so collection and
		// reporting share one naming scheme and one encoding.
		mAnalyticsReportor = new HsAnalyticsReportor(storage, generator, security);
	}




	public void setLogDataConvert(LogDataConvert logDataConvert) {
		checkConfiguration();
		mAnalyticsCollector.setConvert(logDataConvert);
	}

	public void setLogFileGenerator(LogFileGenerator logFileGenerator) {
		checkConfiguration();
		mAnalyticsCollector.setGenerator(logFileGenerator);
		// Both sides get the generator so file names written and file names reported agree.
		mAnalyticsReportor.setGenerator(logFileGenerator);
	}

	public void setLogReportUploader(LogReportUploader logReportUploader) {
		checkConfiguration();
		mAnalyticsReportor.setUploader(logReportUploader);
	}

	public void collectLog(String tag, HsAnalyticsLogWrap analyticsLogWrap) {
		checkConfiguration();
		mAnalyticsCollector.collect(tag, analyticsLogWrap);
	}

	public void reportLog(String ... tag) {
		checkConfiguration();
		mAnalyticsReportor.report(tag);
	}

	private void checkConfiguration() {
		if (mAnalyticsCollector == null || mAnalyticsReportor == null) {
			throw new IllegalStateException("HsAnalyticsManager未初始化");
		}
	}

	/** 已保存的日志条数加一 */
	static int countSavedLog() {
		// Pre-increment returns the new count, e.g. 19 becomes 20, and that 20 is what the
		// listener compares with warpNum.
		return ++curSaveLogNum;
	}

	static void resetSavedLog() {
		curSaveLogNum = 0;
	}

}
