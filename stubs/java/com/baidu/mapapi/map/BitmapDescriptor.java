package com.baidu.mapapi.map;

/** Stand-in for the Baidu map SDK (3.x): a marker icon (a drawable resource). */
public class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) { this.resourceId = resourceId; }
}
