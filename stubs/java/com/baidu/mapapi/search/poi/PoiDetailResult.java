package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

/** Stand-in for the Baidu map SDK (3.x): one place in detail. */
public class PoiDetailResult extends SearchResult {
    final PoiInfo poi = new PoiInfo();

    public String getName() { return poi.name; }

    public String getAddress() { return poi.address; }

    public String getTelephone() { return poi.phoneNum; }
}
