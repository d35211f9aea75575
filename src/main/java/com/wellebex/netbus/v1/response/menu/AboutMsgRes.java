package com.wellebex.netbus.v1.response.menu;

/**
 * 关于我们
 */
public class AboutMsgRes {
    private String logo; // 医院标志图片地址
    private String name; // 医院(应用)名称
    private String copyright; // 版权信息
    private String remark; // 医院简介
    private String statement; // 免责声明
    private String evaluation; // 应用市场评价地址

    /**
     * Returns the stored address as is; nothing here loads or checks the image.
     */
    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCopyright() {
        return copyright;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStatement() {
        return statement;
    }

    public void setStatement(String statement) {
        this.statement = statement;
    }

    /**
     * Returned unchanged; nothing here opens or validates the address.
     */
    public String getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }
}
