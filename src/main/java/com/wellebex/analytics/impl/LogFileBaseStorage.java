/*
 * Keeps log files in one cache directory, under parentDir when given or the app's files directory
 * otherwise. It appends single lines, overwrites with line lists, reads non-empty lines back, and
 * lists and deletes files. Only the single-line save and the delete report their outcome to the
 * status listener. setContext must be called before any file access when parentDir is null.
 */
package com.wellebex.analytics.impl;

import android.content.Context;

import com.ali.fixHelper;
import com.wellebex.analytics.listener.LogFileStorage;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 *日志文件存放-实现类
 */
public class LogFileBaseStorage implements LogFileStorage {

    private static final String CACHE_DIR = "hsyuntai_log";
    private Context mContext;
    private LogFileStorageStatus logFileStorageListener;
    /** 日志目录的上级目录，为空时用应用的文件目录 */
    private final String parentDir;

    static {
        fixHelper.fixfunc(new int[]{6345, 6346, 6347, 6348, 6349, 6350, 6351, 6352});
    }

    public LogFileBaseStorage(String parentDir) {
        this.parentDir = parentDir;
    }

    /**获取日志缓存目录*/
    @Override
    public File getCacheDir() {
        // The directory is created on every access; if mkdirs fails, opening the file fails and
        // write returns false.
        File dir = new File(parentDir == null ? mContext.getFilesDir() : new File(parentDir), CACHE_DIR);
        dir.mkdirs();
        return dir;
    }

    @Override
    public void setContext(Context context) {
        mContext = context;
    }

    @Override
    public boolean saveLogContent(String fileName, String logFileContent) {
        // Appends, so repeated saves to one name build a file with one entry per line.
        boolean saved = write(fileName, Collections.singletonList(logFileContent), true);
        if (logFileStorageListener != null) {
            if (saved) logFileStorageListener.saveLogSuccess();
            else logFileStorageListener.saveLogFail();
        }
        return saved;
    }

    @Override
    public boolean saveLogContent(String fileName, List<String> logFileContents) {
        // Overwrites the whole file and does not notify the listener.
        return write(fileName, logFileContents, false);
    }

    private boolean write(String fileName, List<String> lines, boolean append) {
        // Each line gets a trailing newline, and any IOException, such as an unopenable file,
        // returns false; UTF-8 matches getLogContent.
        try (Writer out = new OutputStreamWriter(new FileOutputStream(getLogFile(getCacheDir(), fileName), append), "UTF-8")) {
            for (String line : lines) {
                out.write(line + "\n");
            }
        } catch (IOException e) {
            return false;
        }
        return true;
    }

    @Override
    public List<String> getLogContent(String fileName) {
        List<String> lines = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(getLogFile(getCacheDir(), fileName)), "UTF-8"))) {
            for (String line; (line = in.readLine()) != null; ) {
                // Blank lines are skipped; a missing or unreadable file yields an empty or partial
                // list instead of an error.
                if (!line.isEmpty()) lines.add(line);
            }
        } catch (IOException ignored) {
        }
        return lines;
    }

    @Override
    public void setLogFileStorageListener(LogFileStorageStatus logFileStorageStatus) {
        this.logFileStorageListener = logFileStorageStatus;
    }

    @Override
    public List<String> getLogFileNamesInCacheDir() {
        String[] names = getCacheDir().list();
        // list returns null when the directory cannot be read, and an empty mutable list is
        // returned then.
        return names == null ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(names));
    }

    /**
     * @param filePath
     * @return
     */
    @Override
    public boolean deleteLogFile(String filePath) {
        // The argument is a name inside the cache directory; a missing file makes delete return
        // false, which reports deleteLogFileFail.
        boolean deleted = getLogFile(getCacheDir(), filePath).delete();
        if (logFileStorageListener != null) {
            if (deleted) logFileStorageListener.deleteLogFileSuccess();
            else logFileStorageListener.deleteLogFileFail();
        }
        return deleted;
    }

    private File getLogFile(File cacheDir, String fileName) {
        return new File(cacheDir, fileName);
    }
}
