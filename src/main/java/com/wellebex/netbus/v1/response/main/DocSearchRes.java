/*
 * Carries one doctor hit in a global search: doctor id, name, head photo, shown title and goodAt
 * text, plus the sect it belongs to by id and name. Unlike DeptSearchRes it has no hosDistId or
 * address, so sectId and sectName are the only placement it offers.
 */
package com.wellebex.netbus.v1.response.main;

/**
 * 全局搜索结果：医生
 */
public class DocSearchRes {
    /**
     * Reads 0 when absent, as a primitive long.
     */
    private long docId;
    private String docName;
    private String headPhoto;
    private String titleShown;
    private String goodAt;
    private long sectId;
    private String sectName;

    public long getDocId() { return docId; }
    public void setDocId(long docId) { this.docId = docId; }
    public String getDocName() { return docName; }
    public void setDocName(String docName) { this.docName = docName; }
    public String getHeadPhoto() { return headPhoto; }
    public void setHeadPhoto(String headPhoto) { this.headPhoto = headPhoto; }
    public String getTitleShown() { return titleShown; }
    public void setTitleShown(String titleShown) { this.titleShown = titleShown; }
    public String getGoodAt() { return goodAt; }
    public void setGoodAt(String goodAt) { this.goodAt = goodAt; }
    public long getSectId() { return sectId; }
    public void setSectId(long sectId) { this.sectId = sectId; }
    public String getSectName() { return sectName; }
    public void setSectName(String sectName) { this.sectName = sectName; }
}
