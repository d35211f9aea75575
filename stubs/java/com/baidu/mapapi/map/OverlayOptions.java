package com.baidu.mapapi.map;

/** Stand-in for the Baidu map SDK (3.x): what an overlay is made from. */
public abstract class OverlayOptions {
    abstract Overlay create(BaiduMap map);
}
