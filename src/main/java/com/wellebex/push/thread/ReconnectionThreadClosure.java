/*
 * A Runnable that ReconnectionThread runs after an interrupted sleep; it prints the interruption's
 * message to standard output, and the thread keeps retrying afterwards.
 */
package com.wellebex.push.thread;

class ReconnectionThreadClosure implements Runnable{
    final ReconnectionThread reconnectionThread;
    final InterruptedException exception;
    ReconnectionThreadClosure(ReconnectionThread reconnectionThread, InterruptedException e) {
        this.reconnectionThread=reconnectionThread;
        this.exception=e;
    }


    @Override
    public void run() {
        System.out.println("ReconnectionThread Interrupted " + this.exception.getMessage());
    }
}
