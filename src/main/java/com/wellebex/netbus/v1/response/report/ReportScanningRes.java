/*
 * Holds a report-scan result: a patient id, an HTML string and a module type, each behind a plain
 * getter and setter. patId is a boxed Long, so it reads null until set.
 */
package com.wellebex.netbus.v1.response.report;

/**
 * 报告扫描
 */
public class ReportScanningRes {
    /**就诊人id**/
    private Long patId;
    /**
     * 报告扫描返回的HTML数据
     */
    private String htmlStr;
    /**
     * 模块名称
     */
    private String moduleType;

    public String getHtmlStr() {
        return htmlStr;
    }

    public void setHtmlStr(String htmlStr) {
        this.htmlStr = htmlStr;
    }

    public Long getPatId() {
        return patId;
    }

    public void setPatId(Long patId) {
        this.patId = patId;
    }

    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }
}
