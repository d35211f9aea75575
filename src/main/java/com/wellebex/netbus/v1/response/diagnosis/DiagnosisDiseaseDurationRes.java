/*
 * Option for picking how long an illness has lasted. It holds a code and a display name, both
 * strings, with no logic.
 */
package com.wellebex.netbus.v1.response.diagnosis;

/** 患病时长选项 */
public class DiagnosisDiseaseDurationRes {
    private String durationCode;
    private String durationName;

    public String getDurationCode() { return durationCode; }
    public void setDurationCode(String durationCode) { this.durationCode = durationCode; }
    public String getDurationName() { return durationName; }
    public void setDurationName(String durationName) { this.durationName = durationName; }
}
