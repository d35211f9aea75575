/*
 * Carries one hospital district for navigation: its id, name, picture, city, address and a
 * latitude/longitude pair. The coordinates are primitive doubles, so a missing pair reads as 0.0,
 * 0.0 rather than null.
 */
package com.wellebex.netbus.v1.response.hos;

/**
 * 二级导航（60050/101）
 */
public class HosNaviDetailRes {
    private long hosDistId;
    private String name;
    private String picUrl;
    private String hosCity;
    private String address;
    /**
     * Stored as separate doubles with no range check, so values outside -90..90 or -180..180 are
     * kept as given.
     */
    private double latitude;
    private double longitude;

    public long getHosDistId() { return hosDistId; }
    public void setHosDistId(long hosDistId) { this.hosDistId = hosDistId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPicUrl() { return picUrl; }
    public void setPicUrl(String picUrl) { this.picUrl = picUrl; }
    public String getHosCity() { return hosCity; }
    public void setHosCity(String hosCity) { this.hosCity = hosCity; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public double getLatitude() { return latitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }
}
