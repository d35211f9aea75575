/*
 * A Runnable that calls login on the XmppManager it was built with; the field is package-visible
 * so LoginTaskClosure can reach it.
 */
package com.wellebex.push.task;

import com.wellebex.push.manager.XmppManager;

public class LoginTask implements Runnable {

    XmppManager xmppManager;

    /**
     * 修改Xmppmanager
     * @param xmpp
     */
    public LoginTask(XmppManager xmpp) {
        this.xmppManager = xmpp;
    }

    @Override
    public void run() {
        this.xmppManager.login();
    }
}
