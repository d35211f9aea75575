/*
 * Immutable event carrying the id of the patient whose entry changed.
 */
package com.wellebex.patient.v1.event;

/**
 * 就诊人列表需刷新(新增、修改、默认就诊人变化)
 */
public class PatientRefreshEvent {

    private long patId;

    public PatientRefreshEvent(long patId) {
        this.patId = patId;
    }

    public long getPatId() {
        return patId;
    }
}
