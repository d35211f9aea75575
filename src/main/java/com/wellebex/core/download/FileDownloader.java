/*
 * Downloads a URL to a file on a new thread. A shared set of running URLs serves both as the
 * cancel signal and as the gate for posting the result. download adds the URL and starts the
 * thread. cancel removes it, which stops the copy loop. The thread then finds the URL gone, so it
 * deletes the partial file and posts no FileResultEntity.
 */
package com.wellebex.core.download;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import de.greenrobot.event.EventBus;

/**
 * 文件下载：在工作线程中用 HttpURLConnection 把地址的文件下载到应用的存储目录，
 * 结束后通过 EventBus 发送 FileResultEntity（取消的下载不发送，并删除未下完的文件）
 */
public class FileDownloader {
    /** 正在下载的地址 */
    private static final Set<String> running = Collections.synchronizedSet(new HashSet<String>());

    /** 开始下载 url，文件名取地址的最后一段 */
    public static void download(Context context, final String url) {
        File dir = context.getExternalFilesDir(null);
        // The last path segment with any query or fragment cut off, so ".../app.apk?x=1" gives
        // "app.apk". An empty result falls back to "download.apk".
        String name = url.substring(url.lastIndexOf('/') + 1).replaceAll("[?#].*", "");
        // getExternalFilesDir returns null when external storage is unavailable, and internal
        // files are used then.
        final File file = new File(dir != null ? dir : context.getFilesDir(), name.length() == 0 ? "download.apk" : name);
        // The URL is added before the thread starts, so the copy loop finds it present from the
        // first read.
        running.add(url);
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean success = false;
                HttpURLConnection conn = null;
                try {
                    conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setConnectTimeout(15000);
                    conn.setReadTimeout(30000);
                    // Any status other than 200 leaves success false, so the file is deleted and a
                    // failed result is posted.
                    if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        InputStream in = conn.getInputStream();
                        OutputStream out = new FileOutputStream(file);
                        byte[] buf = new byte[8192];
                        int n;
                        // The set is checked before each read, so a cancel takes effect within one
                        // 8 KB chunk.
                        while (running.contains(url) && (n = in.read(buf)) != -1) {
                            out.write(buf, 0, n);
                        }
                        out.close();
                        in.close();
                        // Success only if the URL was still registered once all bytes were copied.
                        // A cancel during the copy makes it false.
                        success = running.contains(url);
                    }
                } catch (Exception e) {
                    success = false;
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
                // Failed or cancelled downloads leave no file behind.
                if (!success) {
                    file.delete();
                }
                // remove returns true only if cancel has not already removed the URL. A finished
                // or failed download therefore posts exactly one event, and a cancelled one posts
                // none.
                if (running.remove(url)) {
                    // Posted from the download thread.
                    EventBus.getDefault().post(new FileResultEntity(url, file.getAbsolutePath(), success));
                }
            }
        }, "FileDownloader").start();
    }

    /** 取消 url 的下载 */
    public static void cancel(String url) {
        running.remove(url);
    }
}
