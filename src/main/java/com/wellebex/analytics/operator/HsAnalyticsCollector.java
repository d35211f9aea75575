/*
 * Turns each log into a storage job on the caller's thread: the data map is converted to text,
 * encrypted, and queued with a file name built from the tag and an app-info MD5. A
 * StorageDispatcher started in the constructor consumes the same queue and writes through the
 * storage. The MD5 is computed once, from package name, version name and device model, using the
 * converter given at construction.
 */
package com.wellebex.analytics.operator;

import android.content.Context;
import android.os.Build;

import com.wellebex.analytics.dispatch.StorageDispatcher;
import com.wellebex.analytics.listener.LogDataConvert;
import com.wellebex.analytics.listener.LogDataSecurity;
import com.wellebex.analytics.listener.LogFileGenerator;
import com.wellebex.analytics.listener.LogFileStorage;
import com.wellebex.analytics.warp.HsAnalyticsDataWrap;
import com.wellebex.analytics.warp.HsAnalyticsLogWrap;

import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 日志收集：日志转换、加密后放入队列，由存储线程写入日志文件(文件按tag和应用信息划分)
 */
public class HsAnalyticsCollector {

    /**
     * Unbounded queue shared with the dispatcher; collect is the producer, so offer never has to
     * wait.
     */
    private final LinkedBlockingQueue<HsAnalyticsDataWrap> queue = new LinkedBlockingQueue<>();
    private final StorageDispatcher dispatcher;
    private final LogDataSecurity security;
    /**
     * Replaceable through the setters, since each collect reads the current generator and
     * converter.
     */
    private LogFileGenerator generator;
    private LogDataConvert convert;
    /** 应用信息(包名、版本、机型、系统)的md5 */
    private String appInfoMd5 = "";

    public HsAnalyticsCollector(Context context, LogFileStorage storage, LogFileGenerator generator,
                                LogDataConvert convert, LogDataSecurity security) {
        this.generator = generator;
        this.convert = convert;
        this.security = security;
        Map<String, Object> appInfo = new LinkedHashMap<>();
        appInfo.put("package", context.getPackageName());
        // Any failure in the package lookup or the hashing leaves appInfoMd5 at its initial value,
        // and construction still finishes.
        try {
            appInfo.put("version", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
            appInfo.put("model", Build.MODEL);
            StringBuilder sb = new StringBuilder();
            // Hex-encodes the 16-byte digest as 32 lowercase characters, two per byte; for
            // example, byte -1 becomes "ff".
            for (byte b : MessageDigest.getInstance("MD5").digest(convert.convert(appInfo).getBytes("UTF-8"))) {
                sb.append(String.format("%02x", b));
            }
            appInfoMd5 = sb.toString();
        } catch (Exception ignored) {
        }
        dispatcher = new StorageDispatcher(queue, storage);
        dispatcher.start();
    }

    public void setConvert(LogDataConvert convert) {
        this.convert = convert;
    }

    public void setGenerator(LogFileGenerator generator) {
        this.generator = generator;
    }

    public void collect(String tag, HsAnalyticsLogWrap log) {
        // Name generation, conversion and encryption run synchronously here; only the file write
        // is deferred to the dispatcher.
        queue.offer(new HsAnalyticsDataWrap(generator.generate(tag, appInfoMd5), security.encrypt(convert.convert(log.getData()))));
    }

    public void quit() {
        dispatcher.quit();
    }
}
