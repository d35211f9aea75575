package com.baidu.mapapi.model;

/** Stand-in for the Baidu map SDK (3.x): a point (bd09ll latitude/longitude). */
public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() { return latitude + "," + longitude; }
}
