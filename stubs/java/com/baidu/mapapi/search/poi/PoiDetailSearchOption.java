package com.baidu.mapapi.search.poi;

/** Stand-in for the Baidu map SDK (3.x): one place by its uid. */
public class PoiDetailSearchOption {
    String uid;

    public PoiDetailSearchOption poiUid(String uid) { this.uid = uid; return this; }
}
