/*
 * Holds only the callback for queue reminder settings, which takes two flags and three strings.
 */
package com.wellebex.queue.v1.dialog;

/**
 * 排队提醒设置
 */
public class QueueSettingDialog {
    public interface IQueueSettingListener {
        void addQueueSetting(boolean b1, boolean b2, String s1, String s2, String s3);
    }
}
