/*
 * Carries only the changed registration's id, which is set in the constructor and has no setter.
 */
package com.wellebex.register.v1.event;

/**
 * 挂号记录状态已变化（退号等）事件
 */
public class MyRegUpdateEvent {
    private long regId;

    public MyRegUpdateEvent(long regId) {
        this.regId = regId;
    }

    public long getRegId() {
        return regId;
    }
}
