/*
 * Immutable event carrying the id of the patient that was deleted.
 */
package com.wellebex.patient.v1.event;

/**
 * 就诊人已删除
 */
public class PatientDeleteEvent {

    private long patId;

    public PatientDeleteEvent(long patId) {
        this.patId = patId;
    }

    public long getPatId() {
        return patId;
    }
}
