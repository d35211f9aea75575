/*
 * Holds one entry of a user's article list as flat fields filled through setters, plus two derived
 * getters for display: getSubhead reuses the summary, and getCreateName picks the doctor name when
 * there is one and otherwise falls back to the hospital name.
 */
package com.wellebex.netbus.v1.response.wiki;

public class WikiMyArticleListRes
{
  /**
   * The numeric fields are primitive long, so unset values read as 0 rather than null.
   */
  private long boardType;
  private String createTime;
  private String docName;
  private String hospitalName;
  private String keyWord;
  private long knlId;
  private String picThumb;
  private String summary;
  private String title;
  private String topBoardName;
  private String updateTime;

  public long getKnlId()
  {
    return this.knlId;
  }

  public String getTitle()
  {
    return this.title;
  }

  public String getPicThumb()
  {
    return this.picThumb;
  }

  public String getKeyWord()
  {
    return this.keyWord;
  }

  public long getBoardType()
  {
    return this.boardType;
  }

  public String getHospitalName()
  {
    return this.hospitalName;
  }

  public String getDocName()
  {
    return this.docName;
  }

  public String getCreateTime()
  {
    return this.createTime;
  }

  public String getTopBoardName()
  {
    return this.topBoardName;
  }

  public String getSummary()
  {
    return this.summary;
  }

  public String getUpdateTime()
  {
    return this.updateTime;
  }

  public void setKnlId(long knlId)
  {
    this.knlId = knlId;
  }

  public void setTitle(String title)
  {
    this.title = title;
  }

  public void setPicThumb(String picThumb)
  {
    this.picThumb = picThumb;
  }

  public void setKeyWord(String keyWord)
  {
    this.keyWord = keyWord;
  }

  public void setBoardType(long boardType)
  {
    this.boardType = boardType;
  }

  public void setHospitalName(String hospitalName)
  {
    this.hospitalName = hospitalName;
  }

  public void setDocName(String docName)
  {
    this.docName = docName;
  }

  public void setCreateTime(String createTime)
  {
    this.createTime = createTime;
  }

  public void setTopBoardName(String topBoardName)
  {
    this.topBoardName = topBoardName;
  }

  public void setSummary(String summary)
  {
    this.summary = summary;
  }

  public void setUpdateTime(String updateTime)
  {
    this.updateTime = updateTime;
  }

  /** 副标题：即摘要 */
  public String getSubhead()
  {
    // Returns the same value as getSummary, so a null summary gives a null subhead.
    return this.summary;
  }

  /** 来源：医生，否则医院 */
  public String getCreateName()
  {
    // A null doctor name and an empty one both count as absent; for example, an empty docName with
    // a set hospitalName gives the hospital name, and if hospitalName is also null the result is
    // null.
    return this.docName != null && this.docName.length() > 0 ? this.docName : this.hospitalName;
  }
}
