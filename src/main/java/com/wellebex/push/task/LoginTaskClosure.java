/*
 * A Runnable that logs a marker line, then calls login through the XmppManager held by the wrapped
 * LoginTask.
 */
package com.wellebex.push.task;

import android.util.Log;

class LoginTaskClosure implements Runnable {
    final LoginTask loginTask;

    LoginTaskClosure(LoginTask loginTask) {
        this.loginTask=loginTask;
    }

    @Override
    public void run() {
        Log.i("LOGINTASK","LOGIN!");
        this.loginTask.xmppManager.login();
    }
}
