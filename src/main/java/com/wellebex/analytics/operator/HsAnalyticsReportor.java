/*
 * Sends stored log files to an app-supplied uploader and trims what was sent. report reads each
 * matching file, decrypts its lines and hands them over with the tag and key parsed from the file
 * name. The reporting set keeps a file from being uploaded twice at once, and on success only the
 * lines that were sent are removed.
 */
package com.wellebex.analytics.operator;

import com.wellebex.analytics.listener.LogDataSecurity;
import com.wellebex.analytics.listener.LogFileGenerator;
import com.wellebex.analytics.listener.LogFileStorage;
import com.wellebex.analytics.listener.LogReportUploader;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 日志上报：把各日志文件交给上报器，上报成功后删除已上报的日志
 */
public class HsAnalyticsReportor {

    private final LogFileStorage storage;
    private final LogDataSecurity security;
    private LogFileGenerator generator;
    private LogReportUploader uploader;
    /** 正在上报的文件 */
    private final Set<String> reporting = ConcurrentHashMap.newKeySet();

    public HsAnalyticsReportor(LogFileStorage storage, LogFileGenerator generator, LogDataSecurity security) {
        this.storage = storage;
        this.generator = generator;
        this.security = security;
    }

    public void setGenerator(LogFileGenerator generator) {
        this.generator = generator;
    }

    public void setUploader(LogReportUploader uploader) {
        this.uploader = uploader;
    }

    /** 上报这些tag的日志，不给tag则上报全部 */
    public void report(String... tags) {
        if (uploader == null) {
            return;
        }
        for (final String fileName : storage.getLogFileNamesInCacheDir()) {
            // With no tags, null or empty, every file matches; otherwise the loop stops at the
            // first tag that matches.
            boolean match = tags == null || tags.length == 0;
            for (int i = 0; !match && i < tags.length; i++) {
                match = generator.compare(tags[i], fileName);
            }
            final List<String> logs = storage.getLogContent(fileName);
            // reporting.add is tried last, so skipped files are never marked; it fails while an
            // earlier upload of the same file is still pending.
            if (!match || logs.isEmpty() || !reporting.add(fileName)) {
                continue;
            }
            // Lines appended after this read are kept: if 5 were sent and the file now holds 7,
            // the first 5 are cleared and 2 are written back.
            final int count = logs.size();
            uploader.upload(generator.tag(fileName), generator.key(fileName), security.decrypt(logs), success -> {
                if (success) {
                    synchronized (storage) {
                        List<String> now = storage.getLogContent(fileName);
                        // min guards a file that shrank: with count 5 but only 3 lines now, all 3
                        // are cleared and the file is deleted.
                        now.subList(0, Math.min(count, now.size())).clear();
                        if (now.isEmpty()) {
                            storage.deleteLogFile(fileName);
                        } else {
                            storage.saveLogContent(fileName, now);
                        }
                    }
                }
                // The file is released on failure too, so the next report retries it; an uploader
                // that never calls back leaves it blocked.
                reporting.remove(fileName);
            });
        }
    }
}
