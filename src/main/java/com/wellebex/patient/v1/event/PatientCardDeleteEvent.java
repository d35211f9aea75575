/*
 * Immutable event that names which card of which patient was unbound, carrying both ids as
 * primitive longs.
 */
package com.wellebex.patient.v1.event;

/**
 * 就诊卡已解绑
 */
public class PatientCardDeleteEvent {

    private long patId;
    private long pcId;

    public PatientCardDeleteEvent(long patId, long pcId) {
        this.patId = patId;
        this.pcId = pcId;
    }

    public long getPatId() {
        return patId;
    }

    public long getPcId() {
        return pcId;
    }
}
