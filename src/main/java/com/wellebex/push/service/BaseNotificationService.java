/*
 * Base for the push service. It owns a single-threaded executor, so push tasks run one at a time
 * in the order they were submitted. It exposes that executor along with a TaskSubmitter and a
 * TaskTracker built around this service. onBind returns null, so clients cannot bind to it, and
 * the executor is shut down on destroy.
 */
package com.wellebex.push.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 推送服务的基类：推送任务(连接、登录、断开)在它的单线程池里依次执行，TaskSubmitter提交、TaskTracker计数
 */
public abstract class BaseNotificationService extends Service {
    private final ExecutorService executorService = Executors.newSingleThreadExecutor();
    private final TaskSubmitter taskSubmitter = new TaskSubmitter(this);
    private final TaskTracker taskTracker = new TaskTracker(this);

    public ExecutorService getExecutorService() {
        return executorService;
    }

    public TaskSubmitter getTaskSubmitter() {
        return taskSubmitter;
    }

    public TaskTracker getTaskTracker() {
        return taskTracker;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // After shutdown, tasks already queued still run, but new submissions are rejected.
        executorService.shutdown();
        super.onDestroy();
    }
}
