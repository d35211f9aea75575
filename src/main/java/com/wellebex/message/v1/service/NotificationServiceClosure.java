/*
 * Runnable that disconnects the service's xmppManager when run, so the disconnect can be queued to
 * whichever thread executes it.
 */
package com.wellebex.message.v1.service;

import com.ali.fixHelper;

class NotificationServiceClosure implements Runnable {
    final NotificationService service;

    static {
        fixHelper.fixfunc(new int[]{2376, 1});
    }

    NotificationServiceClosure(NotificationService service) {
        this.service = service;
    }

    @Override
    public void run() {
        //断开推送(在推送任务线程里)
        service.xmppManager.disconnect();
    }
}
