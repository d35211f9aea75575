/*
 * A background thread that keeps calling XmppManager.connect until it returns true or
 * setShouldConnect(false) is called. Between attempts it sleeps for a delay from waiting(), which
 * grows by one second per failure. The counter behind that delay persists across the loop. An
 * interrupted sleep is logged and reported through ReconnectionThreadClosure, and the loop then
 * goes on to the next attempt.
 */
package com.wellebex.push.thread;

import android.util.Log;

import com.wellebex.push.manager.XmppManager;

public class ReconnectionThread extends Thread {
    private XmppManager xmppManager;
    private boolean shouldConnect;
    private int waiting;

    static XmppManager access$000(ReconnectionThread thread) {
        return thread.xmppManager;
    }
    
    public ReconnectionThread(XmppManager xmppManager) {
        this.xmppManager = xmppManager;
        this.waiting = 0;
        this.shouldConnect = true;
    }
    
    /**
     * Successive calls return 1, 2, … 21; once the counter reaches 21 it stops growing and every
     * later call returns 20.
     */
    private int waiting(){
        if(waiting > 20){
            return 20;
        }else{
            waiting ++;
            return waiting;
        }
    }
    
    @Override
    public void run() {
        while(shouldConnect && !xmppManager.connect()){ //true == success/false == retry
            int seconds = waiting();
            Log.d("XmppManagerLOGIN", "Trying to reconnect in " + seconds + " seconds");
            //连接中断，等待一段时间后重连
            try {
                Thread.sleep(seconds * 1000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
                Log.e("XmppManagerLOGIN", "Fail to reconnect in " + seconds + " seconds", e);
                new ReconnectionThreadClosure(this, e).run();
            }
        }
        Log.i("XmppManagerLOGIN", "ReconnectionThread exit");
        
    }
    
    
    public void setShouldConnect(boolean b){
        this.shouldConnect = b;
    }
    
}
