/*
 * A disease dictionary entry with a code, a name and an initial, all kept as received strings.
 * Nothing here derives the initial from the name.
 */
package com.wellebex.netbus.v1.response.diseasedatabase;

/** 疾病字典项：疾病代码、名称、拼音首字母 */
public class CommonSicknessRes {
    private String sicknessCode;
    private String sicknessName;
    private String initial;

    public String getSicknessCode() { return sicknessCode; }
    public void setSicknessCode(String sicknessCode) { this.sicknessCode = sicknessCode; }
    public String getSicknessName() { return sicknessName; }
    public void setSicknessName(String sicknessName) { this.sicknessName = sicknessName; }
    public String getInitial() { return initial; }
    public void setInitial(String initial) { this.initial = initial; }
}
