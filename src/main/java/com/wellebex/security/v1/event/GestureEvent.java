/*
 * Immutable carrier for the gesture lock state; the single lock flag is all it sends.
 */
package com.wellebex.security.v1.event;

/**
 * 手势锁事件：lock为true时GestureService要求锁定(手势锁界面应显示)，手势锁界面解锁后发lock为false的事件
 */
public class GestureEvent {
    private final boolean lock;

    public GestureEvent(boolean lock) {
        this.lock = lock;
    }

    public boolean isLock() {
        return lock;
    }
}
