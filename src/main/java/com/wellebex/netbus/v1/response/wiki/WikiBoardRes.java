/*
 * Describes one wiki board with an id, a parent id, a name, a remark, a logo and a sort index; the
 * two ids are stored as primitive longs but exposed as Long.
 */
package com.wellebex.netbus.v1.response.wiki;

import com.ali.fixHelper;

public class WikiBoardRes
{
  private Integer indexSort;
  private String logo;
  private long metaId;
  private long metaPid;
  private String name;
  private String remark;

  static
  {
    fixHelper.fixfunc(new int[] { 6542, 6543, 6544, 6545 });
  }

  /**
   * Boxes the primitive field, so this getter never returns null; an id that was never set reads
   * as 0.
   */
  public Long getMetaId()
  {
    return Long.valueOf(this.metaId);
  }

  public Long getMetaPid()
  {
    return Long.valueOf(this.metaPid);
  }

  public String getName()
  {
    return this.name;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public String getRemark()
  {
    return this.remark;
  }

  public void setRemark(String remark)
  {
    this.remark = remark;
  }

  public Integer getIndexSort()
  {
    return this.indexSort;
  }

  public void setIndexSort(Integer indexSort)
  {
    this.indexSort = indexSort;
  }

  /**
   * Unboxes the argument, so passing null throws NullPointerException, and setMetaPid behaves the
   * same way.
   */
  public void setMetaId(Long metaId)
  {
    this.metaId = metaId.longValue();
  }

  public void setMetaPid(Long metaPid)
  {
    this.metaPid = metaPid.longValue();
  }

  public String getLogo()
  {
    return this.logo;
  }

  public void setLogo(String logo)
  {
    this.logo = logo;
  }
}
