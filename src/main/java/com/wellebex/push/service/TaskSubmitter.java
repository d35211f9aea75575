/*
 * Hands a Runnable to the executor taken from the notification service and returns its Future, or
 * null when getting the executor or submitting it throws.
 */
package com.wellebex.push.service;

import java.util.concurrent.Future;

public class TaskSubmitter {

    private BaseNotificationService notificationService;

    public TaskSubmitter(BaseNotificationService notificationService) {
        this.notificationService = notificationService;
    }

    public Future<?> submit(Runnable task) {
        Future<?> future = null;
        try {
            future = notificationService.getExecutorService().submit(task);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return future;
    }
}
