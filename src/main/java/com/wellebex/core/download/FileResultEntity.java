/*
 * Immutable result event: URL, target path and success flag. The path is filled in even when the
 * download failed and the file was deleted.
 */
package com.wellebex.core.download;

/**
 * 文件下载结果事件（EventBus）：FileDownloader 下载结束后发送，订阅者在 onEventMainThread 中处理
 */
public class FileResultEntity {
    /** 下载地址 */
    private final String url;
    /** 保存的本地文件路径 */
    private final String path;
    /** 是否下载成功 */
    private final boolean success;

    public FileResultEntity(String url, String path, boolean success) {
        this.url = url;
        this.path = path;
        this.success = success;
    }

    public String getUrl() { return url; }

    public String getPath() { return path; }

    public boolean isSuccess() { return success; }
}
