/*
 * Immutable event naming the patient whose card list must be reloaded.
 */
package com.wellebex.patient.v1.event;

/**
 * 就诊人的就诊卡需刷新(绑定、认证、默认卡变化)
 */
public class PatientCardRefreshEvent {

    private long patId;

    public PatientCardRefreshEvent(long patId) {
        this.patId = patId;
    }

    public long getPatId() {
        return patId;
    }
}
