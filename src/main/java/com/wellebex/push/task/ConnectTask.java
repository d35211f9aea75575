/*
 * A Runnable whose run asks the given XmppManager to connect, so the connect can be handed to an
 * executor or a thread.
 */
package com.wellebex.push.task;

import com.wellebex.push.manager.XmppManager;

public class ConnectTask implements Runnable {
    private XmppManager xmppManager;
    
    public ConnectTask(XmppManager xmppManager) {
        this.xmppManager = xmppManager;
    }

    @Override
    public void run() {
        xmppManager.connect();
    }

}
