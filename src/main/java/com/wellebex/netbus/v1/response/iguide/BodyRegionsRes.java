/*
 * Describes one body region as a flat record; the hierarchy is built only through parentId, and
 * the outline is a raw string.
 */
package com.wellebex.netbus.v1.response.iguide;

/**
 * 导诊身体部位：一级部位带所在面(1 正面、2 背面)、适用性别(0 都适用)及在人体图上的区域(points: "x,y;x,y;..."，
 * 按图片宽高的比例 0-1)；二级部位的 parentId 为一级部位
 */
public class BodyRegionsRes {
    private long regionId;
    private long parentId;
    private String regionName;
    private int face;
    private int sex;
    /**
     * Example: "0.1,0.2;0.3,0.2;0.2,0.5" is a triangle; multiply x by image width and y by height,
     * so on a 400-wide image x 0.1 becomes 40 pixels.
     */
    private String points;

    public long getRegionId() { return regionId; }
    public void setRegionId(long regionId) { this.regionId = regionId; }
    public long getParentId() { return parentId; }
    public void setParentId(long parentId) { this.parentId = parentId; }
    public String getRegionName() { return regionName; }
    public void setRegionName(String regionName) { this.regionName = regionName; }
    public int getFace() { return face; }
    public void setFace(int face) { this.face = face; }
    public int getSex() { return sex; }
    public void setSex(int sex) { this.sex = sex; }
    public String getPoints() { return points; }
    public void setPoints(String points) { this.points = points; }
}
