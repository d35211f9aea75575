package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

/** Stand-in for the Baidu map SDK (3.x): a marker on the map. */
public class Marker extends Overlay {
    private final MarkerOptions options;

    Marker(MarkerOptions options) { this.options = options; }

    public LatLng getPosition() { return options.position; }

    public String getTitle() { return options.title; }

    public Bundle getExtraInfo() { return options.extraInfo; }
}
