/*
 * Carries only the deleted registration's id, which is set in the constructor and has no setter.
 */
package com.wellebex.register.v1.event;

/**
 * 挂号记录已删除事件
 */
public class MyRegDeleteEvent {
    private long regId;

    public MyRegDeleteEvent(long regId) {
        this.regId = regId;
    }

    public long getRegId() {
        return regId;
    }
}
