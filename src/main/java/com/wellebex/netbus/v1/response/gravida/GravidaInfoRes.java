/*
 * Pregnancy information. The expected date, day count and current week are kept as strings exactly
 * as received, the reminder flag is a nullable Integer, and the weeks are a list of
 * GravidaWeekRes. There is no logic beyond plain accessors.
 */
package com.wellebex.netbus.v1.response.gravida;

import java.util.List;

/**
 * 孕期信息响应类
 */
public class GravidaInfoRes {

    private String ghExpectDate; //预产期
    private String hwDays; //已孕天数
    private String hwCurrentWeek; //当前孕周
    /**
     * A boxed Integer, so it reads null when absent; this class does not interpret its values.
     */
    private Integer isRemind; //孕检是否提醒
    private List<GravidaWeekRes> lstMainWeeks; //孕周列表(第39周到第1周)

    public String getGhExpectDate() {
        return ghExpectDate;
    }

    public void setGhExpectDate(String ghExpectDate) {
        this.ghExpectDate = ghExpectDate;
    }

    public String getHwDays() {
        return hwDays;
    }

    public void setHwDays(String hwDays) {
        this.hwDays = hwDays;
    }

    public String getHwCurrentWeek() {
        return hwCurrentWeek;
    }

    public void setHwCurrentWeek(String hwCurrentWeek) {
        this.hwCurrentWeek = hwCurrentWeek;
    }

    public Integer getIsRemind() {
        return isRemind;
    }

    public void setIsRemind(Integer isRemind) {
        this.isRemind = isRemind;
    }

    public List<GravidaWeekRes> getLstMainWeeks() {
        return lstMainWeeks;
    }

    public void setLstMainWeeks(List<GravidaWeekRes> lstMainWeeks) {
        this.lstMainWeeks = lstMainWeeks;
    }
}
