package com.wellebex.core.download;

/**
 * 文件下载结果事件（EventBus）：订阅者的处理在其 native 方法中，内容未知
 */
public class FileResultEntity {
}
