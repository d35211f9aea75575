package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.MapServiceLink;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.SearchResult;

import org.json.JSONObject;

import java.util.List;

/** Stand-in for the Baidu map SDK (3.x): route search, answered by the stand-in's map service (MapServiceLink) from the request's start and end. */
public class RoutePlanSearch {
    private OnGetRoutePlanResultListener listener;

    public static RoutePlanSearch newInstance() { return new RoutePlanSearch(); }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) { this.listener = listener; }

    public boolean walkingSearch(WalkingRoutePlanOption o) {
        final WalkingRouteResult r = new WalkingRouteResult();
        return search("walking", o.from, o.to, null, r, r.routeLines, new Runnable() {
            public void run() { listener.onGetWalkingRouteResult(r); }
        });
    }

    public boolean drivingSearch(DrivingRoutePlanOption o) {
        final DrivingRouteResult r = new DrivingRouteResult();
        return search("driving", o.from, o.to, null, r, r.routeLines, new Runnable() {
            public void run() { listener.onGetDrivingRouteResult(r); }
        });
    }

    public boolean transitSearch(TransitRoutePlanOption o) {
        final TransitRouteResult r = new TransitRouteResult();
        return search("transit", o.from, o.to, o.city, r, r.routeLines, new Runnable() {
            public void run() { listener.onGetTransitRouteResult(r); }
        });
    }

    private boolean search(String mode, PlanNode from, PlanNode to, String city, final SearchResult r, final List<RouteLine> lines, final Runnable deliver) {
        if (from == null || to == null || from.location == null || to.location == null) throw new IllegalArgumentException("start or end can not be null");
        MapServiceLink.ask("route?mode=" + mode + "&from=" + from.location + "&to=" + to.location + "&city=" + MapServiceLink.enc(city == null ? "" : city),
                new MapServiceLink.Answer() {
                    public void on(JSONObject json) {
                        r.error = SearchResult.ERRORNO.valueOf(json.optString("error", "RESULT_NOT_FOUND"));
                        // At most one route line comes back, holding only distance and duration
                        // with no steps; Baidu's answer can hold several lines.
                        if (r.error == SearchResult.ERRORNO.NO_ERROR) lines.add(new RouteLine(json.optInt("distance"), json.optInt("duration")));
                        if (listener != null) deliver.run();
                    }
                });
        // This stub always returns true; a service that can't be reached only shows up later as
        // NETWORK_ERROR.
        return true;
    }

    public void destroy() { listener = null; }
}
