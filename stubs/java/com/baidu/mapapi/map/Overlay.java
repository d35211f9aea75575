package com.baidu.mapapi.map;

/** Stand-in for the Baidu map SDK (3.x): something on the map. */
public abstract class Overlay {
    BaiduMap map;

    public void remove() { map.remove(this); }
}
