package com.baidu.mapapi.map;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the Baidu map SDK (3.x): the map renderer. It draws no map: it lists its map's markers by title, each a tappable line that goes to
 * the map's OnMarkerClickListener, so the app can be used without Baidu's renderer.
 */
public class MapView extends LinearLayout {
    private final BaiduMap map = new BaiduMap(this);

    public MapView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public BaiduMap getMap() { return map; }

    void refresh() {
        removeAllViews();
        for (Overlay o : map.overlays) {
            if (o instanceof Marker && ((Marker) o).getTitle() != null) {
                final Marker m = (Marker) o;
                TextView t = new TextView(getContext());
                t.setText(m.getTitle());
                t.setPadding(16, 12, 16, 12);
                t.setOnClickListener(new OnClickListener() {
                    public void onClick(android.view.View v) { map.clickMarker(m); }
                });
                addView(t);
            }
        }
    }

    public void onResume() {
    }

    public void onPause() {
    }

    /**
     * Only clears the overlays; Baidu's onDestroy releases the whole map view.
     */
    public void onDestroy() {
        map.clear();
    }
}
