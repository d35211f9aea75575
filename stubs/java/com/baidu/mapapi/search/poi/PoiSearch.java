package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.MapServiceLink;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import org.json.JSONArray;
import org.json.JSONObject;

/** Stand-in for the Baidu map SDK (3.x): place search, answered by the stand-in's map service (MapServiceLink) from the seed's places. */
public class PoiSearch {
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() { return new PoiSearch(); }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) { this.listener = listener; }

    public boolean searchNearby(PoiNearbySearchOption o) {
        if (o.location == null || o.keyword == null) throw new IllegalArgumentException("location or keyword can not be null");
        MapServiceLink.ask("poi?keyword=" + MapServiceLink.enc(o.keyword) + "&location=" + o.location + "&radius=" + o.radius, new MapServiceLink.Answer() {
            public void on(JSONObject json) throws Exception {
                PoiResult r = new PoiResult();
                r.error = SearchResult.ERRORNO.valueOf(json.optString("error", "RESULT_NOT_FOUND"));
                JSONArray pois = json.optJSONArray("pois");
                for (int i = 0; pois != null && i < pois.length(); i++) r.pois.add(poi(new PoiInfo(), pois.getJSONObject(i)));
                // The answer comes on the main thread through MapServiceLink; if no listener is
                // set by then, the result is dropped.
                if (listener != null) listener.onGetPoiResult(r);
            }
        });
        // This stub always returns true, even before the service is reached; a failed request
        // shows up later as NETWORK_ERROR in the result.
        return true;
    }

    public boolean searchPoiDetail(PoiDetailSearchOption o) {
        MapServiceLink.ask("poidetail?uid=" + MapServiceLink.enc(o.uid), new MapServiceLink.Answer() {
            public void on(JSONObject json) {
                PoiDetailResult r = new PoiDetailResult();
                r.error = SearchResult.ERRORNO.valueOf(json.optString("error", "RESULT_NOT_FOUND"));
                poi(r.poi, json);
                if (listener != null) listener.onGetPoiDetailResult(r);
            }
        });
        return true;
    }

    private static PoiInfo poi(PoiInfo p, JSONObject o) {
        p.uid = o.optString("uid");
        p.name = o.optString("name");
        p.address = o.optString("address");
        p.phoneNum = o.optString("phoneNum");
        p.location = new LatLng(o.optDouble("latitude"), o.optDouble("longitude"));
        return p;
    }

    /**
     * In this stub, destroy only forgets the listener, so an answer still in flight is dropped at
     * the listener check.
     */
    public void destroy() { listener = null; }
}
