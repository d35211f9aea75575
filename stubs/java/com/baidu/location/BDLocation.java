package com.baidu.location;

/** Stand-in for the Baidu location SDK: one location report (bd09ll coordinates); locType 61 is a fix, 62 none. */
public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    private final int locType;
    private final double latitude, longitude;

    public BDLocation(int locType, double latitude, double longitude) {
        this.locType = locType;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public int getLocType() { return locType; }

    public double getLatitude() { return latitude; }

    public double getLongitude() { return longitude; }
}
