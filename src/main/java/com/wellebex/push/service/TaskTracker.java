/*
 * Keeps a plain counter that starts at zero and moves by one with each increase or decrease call;
 * the notification service reference is only stored.
 */
package com.wellebex.push.service;

public class TaskTracker {

    public int count;

    BaseNotificationService notificationService;

    public TaskTracker(BaseNotificationService notificationService) {
        this.notificationService = notificationService;
        this.count = 0;
    }

    public void increase() {
        count++;
    }

    public void decrease() {
        count--;
    }

}
