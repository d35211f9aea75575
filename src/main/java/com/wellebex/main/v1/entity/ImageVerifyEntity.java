/*
 * Process-wide queue of requests waiting on one image-captcha check. add tells the caller whether
 * it is the first waiter and must open the check screen. call drains the queue and notifies each
 * waiter outside the lock.
 */
package com.wellebex.main.v1.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 图形验证码的交接: 被服务端拦截、等待验证码的请求在此排队,
 * 验证界面结束时 call(是否通过) 逐个通知(通过则重发, 否则失败).
 */
public class ImageVerifyEntity {

    /** 等待验证结果的请求 */
    public interface IVerifyListener {
        void onVerify(boolean pass);
    }

    private static ImageVerifyEntity instance;

    private final List<IVerifyListener> listeners = new ArrayList<IVerifyListener>();

    public static synchronized ImageVerifyEntity getInstance() {
        if (instance == null) {
            instance = new ImageVerifyEntity();
        }
        return instance;
    }

    /**
     * 加入等待的请求
     *
     * @return true: 第一个等待者, 需打开验证界面
     */
    public synchronized boolean add(IVerifyListener listener) {
        listeners.add(listener);
        // Only the step from an empty queue to one waiter returns true, so requests that arrive
        // together open a single screen.
        return listeners.size() == 1;
    }

    /** 验证结束: 通知所有等待的请求 */
    public void call(boolean pass) {
        List<IVerifyListener> waiting;
        synchronized (this) {
            // Copying and clearing under the lock lets the listeners run unlocked; a listener that
            // adds itself again while handling the result starts a new wait instead of being
            // notified in this round.
            waiting = new ArrayList<IVerifyListener>(listeners);
            listeners.clear();
        }
        for (IVerifyListener listener : waiting) {
            listener.onVerify(pass);
        }
    }

    /** 界面销毁: 仍在等待的请求按未通过处理 */
    public void reset() {
        call(false);
    }
}
