/*
 * Carries a doctor's two free-text descriptions, goodAt and resume, as plain properties; each
 * stays null until its setter runs.
 */
package com.wellebex.netbus.v1.response.hos;

/**
 * 医生详细介绍（60050/502）：擅长、简介
 */
public class HosDocIntroRes {
    private String goodAt;
    private String resume;

    public String getGoodAt() { return goodAt; }
    public void setGoodAt(String goodAt) { this.goodAt = goodAt; }
    public String getResume() { return resume; }
    public void setResume(String resume) { this.resume = resume; }
}
