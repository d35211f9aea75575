/*
 * Holds one pregnancy week's text fields and an id, with plain getters and setters, plus read-only
 * getters that return the same fields under other names. The alias getters read the same fields as
 * the plain ones, so calling setTitle also changes what getHwTitle returns. hwSubDate is reached
 * only through the Hw-named accessors.
 */
package com.wellebex.netbus.v1.response.gravida;

public class GravidaWeekRes {
    //标题
    protected String title;
    //提醒事宜
    protected String intimateRemind;
    //检查项目
    protected String examineItem;
    //注意事项
    protected String attention;
    //主键id
    protected Long peId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntimateRemind() {
        return intimateRemind;
    }

    public void setIntimateRemind(String intimateRemind) {
        this.intimateRemind = intimateRemind;
    }

    public String getExamineItem() {
        return examineItem;
    }

    public void setExamineItem(String examineItem) {
        this.examineItem = examineItem;
    }

    public String getAttention() {
        return attention;
    }

    public void setAttention(String attention) {
        this.attention = attention;
    }

    public Long getPeId() {
        return peId;
    }

    public void setPeId(Long peId) {
        this.peId = peId;
    }


    //建议检查日期
    protected String hwSubDate;

    /* 孕周详情页按以下名称读取 */
    public Long getId() {
        // Returns peId, so this and getPeId always agree, and both are null until setPeId is
        // called.
        return peId;
    }

    public String getHwTitle() {
        return title;
    }

    public String getHwRecommandCheck() {
        // Aliases examineItem, not attention; attention has no alias getter here.
        return examineItem;
    }

    public String getHwExamineRemind() {
        // Returns intimateRemind under the examine-remind name, so the two getters differ in name
        // but never in value.
        return intimateRemind;
    }

    public String getHwSubDate() {
        return hwSubDate;
    }

    public void setHwSubDate(String hwSubDate) {
        this.hwSubDate = hwSubDate;
    }
}
