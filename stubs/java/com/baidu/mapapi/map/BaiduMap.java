package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Baidu map SDK (3.x): the map a MapView shows: keeps its overlays and centre; the MapView lists the markers' titles. */
public class BaiduMap {
    /** A tap on a marker. */
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    final List<Overlay> overlays = new ArrayList<Overlay>();
    private MapStatus status = new MapStatus(null, 12f);
    private OnMarkerClickListener markerClickListener;
    private final MapView view;

    BaiduMap(MapView view) { this.view = view; }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay o = options.create(this);
        o.map = this;
        overlays.add(o);
        view.refresh();
        return o;
    }

    void remove(Overlay o) {
        overlays.remove(o);
        view.refresh();
    }

    public void clear() {
        overlays.clear();
        view.refresh();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) { markerClickListener = listener; }

    void clickMarker(Marker marker) {
        if (markerClickListener != null) markerClickListener.onMarkerClick(marker);
    }

    public void setMapStatus(MapStatusUpdate update) {
        status = new MapStatus(update.target, update.zoom == null ? status.zoom : update.zoom);
    }

    public MapStatus getMapStatus() { return status; }
}
