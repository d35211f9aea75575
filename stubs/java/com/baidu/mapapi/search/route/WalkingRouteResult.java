package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Baidu map SDK (3.x): a walking route answer. */
public class WalkingRouteResult extends SearchResult {
    final List<RouteLine> routeLines = new ArrayList<RouteLine>();

    public List<RouteLine> getRouteLines() { return routeLines; }
}
