package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

/** Stand-in for the Baidu map SDK (3.x): an indoor place answer (the stand-in makes no indoor searches). */
public class PoiIndoorResult extends SearchResult {
}
