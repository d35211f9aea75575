/*
 * Shows a map centred on coordinates from the launching intent, marks that spot, and searches for
 * nearby places by category. initLayout reads the extras, builds the MapView and PoiSearch, adds
 * one tappable item per entry of the category array, then clicks the preselected item. Each
 * category click stores that category's marker icon in gcodingMarkerId and starts a nearby search.
 * onGetPoiResult redraws the centre marker plus one marker per result. Tapping a result marker
 * requests its detail, which onGetPoiDetailResult writes into the toolbar subtitle. The static
 * accessors let the separate listener classes read and set private fields.
 */
package com.wellebex.hosnavi.v1.activity;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.widget.TextView;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.wellebex.R;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;

public class HosAroundActivity extends WellebexBaseActivity implements OnGetPoiSearchResultListener {
    @InjectView
	private Toolbar              wellebexToolBar;
    @InjectView
    private LinearLayout         hMapContainer;       // MapView
    @InjectView
    private LinearLayout         hAroundSogoContainer;

    private MapView              bmapView     = null;
    private BaiduMap             mBaiduMap    = null;
    private PoiSearch            mPoiSearch   = null;

    private String               locName;
    private String               aroundType;
    /**
     * Drawable id used for result markers. It is read when results arrive, so results take the
     * icon of the category clicked last.
     */
    private int                  gcodingMarkerId;
    private LatLng               hosLatLng;
    private Double               latitude;                                                      // 纬度
    private Double               longitude;                                                     // 经度

    /**
     * The item clicked automatically at start. It is the first item unless a later item matches
     * aroundType (see initSogoItemConfig).
     */
    private View                 initSelectView  = null;
    /**
     * Radius passed to every nearby search, and also shown in the "none found" subtitle.
     */
    private int                  poiSearchRadius = 1000;

    // 注册以本地实现替换的方法
    static {
        fixHelper.fixfunc(new int[]{4972, 4973, 4974, 4975, 4976, 4977, 4978, 4979, 4980, 4981, 4982, 4983, 4984, 4985});
    }

    /**
     * Sets gcodingMarkerId and returns the value. The other accessors only read private fields for
     * HosAroundActivityClosure and HosAroundActivityClosure2.
     */
    static int access$002(HosAroundActivity activity, int value) {
        activity.gcodingMarkerId = value;
        return value;
    }

    static int access$100(HosAroundActivity activity) {
        return activity.poiSearchRadius;
    }

    static Double access$200(HosAroundActivity activity) {
        return activity.latitude;
    }

    static Double access$300(HosAroundActivity activity) {
        return activity.longitude;
    }

    static PoiSearch access$400(HosAroundActivity activity) {
        return activity.mPoiSearch;
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.hos_around_activity;
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(getString(R.string.hos_around_title));
        // Without coordinates there is nothing to centre on, so the map and search are never
        // built. This is why the lifecycle methods null-check bmapView and mPoiSearch.
        if (!getInitData()) {
            setViewByStatus(EMPTY_VIEW);
            return;
        }
        // The map and search must exist before the click below, because the click handler calls
        // searchNearby on mPoiSearch and results are drawn on mBaiduMap.
        initMapView();
        initPoiListener();
        // 默认检索页面参数指定的类别
        if (initSogoItemConfig() && initSelectView != null) {
            // Runs the item's click listener as if tapped, which starts the first search with no
            // user input. It is skipped when the category array is empty.
            initSelectView.performClick();
        }
    }
	
    private boolean getInitData() {
        Bundle extras = getIntent().getExtras();
        // Only the two coordinates are required. A missing aroundType becomes the text "null"
        // through String.valueOf(Object), which normally matches no category, so the first item is
        // preselected.
        if (extras == null || !extras.containsKey("latitude") || !extras.containsKey("longitude")) {
            return false;
        }
        locName = extras.getString("locName");
        aroundType = String.valueOf(extras.get("aroundType"));
        latitude = extras.getDouble("latitude");
        longitude = extras.getDouble("longitude");
        hosLatLng = new LatLng(latitude, longitude);
        return true;
    }
	
    /**
     * 初始化地图
     */
    private void initMapView() {
        bmapView = new MapView(this);
        // -1 is MATCH_PARENT, so the map fills the container in both directions.
        hMapContainer.addView(bmapView, new LinearLayout.LayoutParams(-1, -1));
        mBaiduMap = bmapView.getMap();
        setUpMap();
        addHosMarker();
    }

	private void addHosMarker() {
        // This marker has no extraInfo bundle. The marker click listener relies on that to ignore
        // it and request details only for result markers.
        mBaiduMap.addOverlay(new MarkerOptions().position(hosLatLng).title(locName)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.hos_map_marker_hos)));
    }

    private void setUpMap() {
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(hosLatLng, 16f));
        mBaiduMap.setOnMarkerClickListener(new HosAroundActivityClosure2(this));
    }

    private boolean initSogoItemConfig() {
        // 周边类别(检索关键字)及其标记图标
        String[] types = getResources().getStringArray(R.array.hos_around_types);
        TypedArray markers = getResources().obtainTypedArray(R.array.hos_around_markers);
        for (int i = 0; i < types.length; i++) {
            // attachToRoot is false, so inflate returns the item itself. That is why it can be
            // cast to TextView and must be added to the container explicitly.
            TextView item = (TextView) getLayoutInflater().inflate(R.layout.hos_around_type_item, hAroundSogoContainer, false);
            item.setText(types[i]);
            item.setOnClickListener(new HosAroundActivityClosure(this, markers.getResourceId(i, R.drawable.hos_map_marker_me)));
            hAroundSogoContainer.addView(item);
            // The first item becomes the default. A later item replaces it if its text equals
            // aroundType or its index equals aroundType. For example, aroundType "2" picks the
            // third item. If several items match, the last one wins.
            if (initSelectView == null || types[i].equals(aroundType) || String.valueOf(i).equals(aroundType)) {
                initSelectView = item;
            }
        }
        // Only resource ids are read from the TypedArray, so it can be recycled once the loop
        // ends.
        markers.recycle();
        return types.length > 0;
    }

    private void initPoiListener() {
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(this);
    }

    @Override
    public void onGetPoiResult(PoiResult result) {
        // clear also removes the centre marker, so it is re-added first. A failed or empty search
        // therefore still leaves the centre marker on the map.
        mBaiduMap.clear();
        addHosMarker();
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR || result.getAllPoi().isEmpty()) {
            wellebexToolBar.setSubtitle(getString(R.string.hos_around_none, poiSearchRadius));
            return;
        }
        // 由近及远标出各地点
        for (PoiInfo poi : result.getAllPoi()) {
            Bundle info = new Bundle();
            // The uid stored here is what HosAroundActivityClosure2 reads back to request this
            // place's detail.
            info.putString("uid", poi.uid);
            mBaiduMap.addOverlay(new MarkerOptions().position(poi.location).title(poi.name).extraInfo(info)
                    .icon(BitmapDescriptorFactory.fromResource(gcodingMarkerId)));
        }
        wellebexToolBar.setSubtitle(getString(R.string.hos_around_found, result.getAllPoi().size()));
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailInfo) {
        // A null result or any error code shows the "no detail" subtitle.
        if (poiDetailInfo == null || poiDetailInfo.error != SearchResult.ERRORNO.NO_ERROR) {
            wellebexToolBar.setSubtitle(R.string.hos_around_detail_none);
            return;
        }
        wellebexToolBar.setSubtitle(getString(R.string.hos_around_detail, poiDetailInfo.getName(), poiDetailInfo.getAddress(),
                poiDetailInfo.getTelephone() == null ? "" : poiDetailInfo.getTelephone()));
    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult arg0) {
        // 本页只做周边检索，不发起室内检索
    }

    @Override
    public void onResume() {
        super.onResume();
        // bmapView stays null when getInitData failed, so every lifecycle call checks it.
        if (bmapView != null) {
            bmapView.onResume();
        }
    }
    
    
    @Override
    public void onPause() {
        if (bmapView != null) {
            bmapView.onPause();
        }
        super.onPause();
    }

   
    @Override
    public void onDestroy() {
        // The search object is released before the map view is destroyed.
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }
        if (bmapView != null) {
            bmapView.onDestroy();
        }
        super.onDestroy();
    }
}
