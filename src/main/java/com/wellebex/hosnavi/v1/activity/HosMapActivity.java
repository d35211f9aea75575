/*
 * Shows a map with a marker at the stored coordinates, finds the device's position, and plans a
 * route from the device to that marker. Name, city and coordinates are restored in initBundle and
 * saved in onSaveInstanceState; without both coordinates only the empty view is set up. After
 * setup, MyLocationListenner stores the first usable fix in myLatLng, marks it, and stops
 * locating. Each route button needs that fix and starts a walking, driving or transit search.
 * Every route callback goes to handleRouteResult, which writes the mode, distance and time into
 * the toolbar subtitle and moves the map.
 */
package com.wellebex.hosnavi.v1.activity;

import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.TransitRoutePlanOption;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.wellebex.R;
import java.util.List;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.core.listener.OnClickEffectiveListener;

public class HosMapActivity extends WellebexBaseActivity implements OnGetRoutePlanResultListener{
    @InjectView
	private View          hMapWalkBtn;          // 步行Button
    @InjectView
	private View          hMapCarBtn;        // 驾车Button
    @InjectView
	private View           hMapBusBtn;          // 公交Button
    @InjectView
	private Toolbar              wellebexToolBar;
	@InjectView
	private LinearLayout         hMapContainer; // MapView
    private LocationClient       mLocClient  = null;
    private BaiduMap             mBaiduMap   = null;
    private MapView              bmapView    = null;
    private RoutePlanSearch      mSearch     = null;

    /**
     * Null until a usable location fix arrives. Route buttons do not search before then.
     */
    private LatLng               myLatLng;
    private LatLng               hosLatLng;
    
    private String      locName;
    /**
     * Used only by the transit search, which needs a city.
     */
    private String      hosCity;
    /**
     * Boxed so that null can mean "not available".
     */
    private Double      latitude;                      // 纬度
    private Double      longitude;                     // 经度

    // 注册以本地实现替换的方法
    static {
        fixHelper.fixfunc(new int[]{2651, 2652, 2653, 2654, 2655, 2656, 2657, 2658, 2659, 2660, 2661, 2662, 2663, 2664,
                2665, 2666, 2667, 2668, 2669});
    }

    /**
     * Static accessors used by the listener classes to read and set private fields.
     */
    static LatLng access$100(HosMapActivity activity) {
        return activity.myLatLng;
    }

    static LatLng access$102(HosMapActivity activity, LatLng value) {
        activity.myLatLng = value;
        return value;
    }

    static LatLng access$200(HosMapActivity activity) {
        return activity.hosLatLng;
    }

    static RoutePlanSearch access$300(HosMapActivity activity) {
        return activity.mSearch;
    }

    static String access$400(HosMapActivity activity) {
        return activity.hosCity;
    }

    static MapView access$500(HosMapActivity activity) {
        return activity.bmapView;
    }

    static BaiduMap access$600(HosMapActivity activity) {
        return activity.mBaiduMap;
    }

    static LocationClient access$700(HosMapActivity activity) {
        return activity.mLocClient;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hos_map_activity;
    }
    
    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(getString(R.string.hos_map_title));
        if (!getInitData()) {
            setViewByStatus(EMPTY_VIEW);
            return;
        }
        setTitle(locName);
        // The map is built before locating starts, because the location listener adds its marker
        // to mBaiduMap.
        initMapView();
        initViewClickListener();
        initSearchRoute();
        initMyLocation();
    }
    
    
    @Override
    protected void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);
        if (savedInstanceState != null) {
            locName = savedInstanceState.getString("locName");
            hosCity = savedInstanceState.getString("hosCity");
            // containsKey keeps a missing value as null rather than getDouble's 0.0. A missing
            // coordinate then gives the empty view instead of a point at 0,0.
            latitude = savedInstanceState.containsKey("latitude") ? savedInstanceState.getDouble("latitude") : null;
            longitude = savedInstanceState.containsKey("longitude") ? savedInstanceState.getDouble("longitude") : null;
        }
    }
    

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("locName", locName);
        outState.putString("hosCity", hosCity);
        // The coordinates are saved only as a pair. If either is null, neither is saved and the
        // recreated page shows the empty view.
        if (latitude != null && longitude != null) {
            outState.putDouble("latitude", latitude);
            outState.putDouble("longitude", longitude);
        }
    }

    
    private boolean getInitData() {
        if (latitude == null || longitude == null) {
            return false;
        }
        hosLatLng = new LatLng(latitude, longitude);
        return true;
    }
	
    private void initViewClickListener() {
        hMapWalkBtn.setOnClickListener(viewOnClickListener);
        hMapCarBtn.setOnClickListener(viewOnClickListener);
        hMapBusBtn.setOnClickListener(viewOnClickListener);
    }

    private void initSearchRoute() {
        mSearch = RoutePlanSearch.newInstance();
        mSearch.setOnGetRoutePlanResultListener(this);
    }

	private void initMyLocation() {
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(new MyLocationListenner());
        LocationClientOption option = new LocationClientOption();
        // GPS is enabled and fixes are requested as bd09ll, and the values are passed straight to
        // LatLng without conversion.
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        mLocClient.setLocOption(option);
        mLocClient.start();
    }
	

	/**
     * 初始化地图
     */
    private void initMapView() {
        bmapView = new MapView(this);
        // -1 is MATCH_PARENT, so the map fills the container.
        hMapContainer.addView(bmapView, new LinearLayout.LayoutParams(-1, -1));
        mBaiduMap = bmapView.getMap();
        setUpMap();
        addHosMarker();
    }

	private void addHosMarker() {
        mBaiduMap.addOverlay(new MarkerOptions().position(hosLatLng).title(locName)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.hos_map_marker_hos)));
    }

    private void setUpMap() {
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(hosLatLng, 16f));
        // Any marker tap shows that marker's title as a toast.
        mBaiduMap.setOnMarkerClickListener(new HosMapActivityClosure(this));
    }

    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult result) {
        handleRouteResult(result);
    }
	
	@Override
    public void onGetTransitRouteResult(TransitRouteResult result) {
        handleRouteResult(result);
    }

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult result) {
        handleRouteResult(result);
    }

    @Override
    public void onGetBikingRouteResult(BikingRouteResult result) {
        handleRouteResult(result);
    }

    private void handleRouteResult(SearchResult result) {
        // Progress is ended first, so it stops on every outcome, including errors.
        endProgress();
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            // ST_EN_TOO_NEAR (start and end too close) gets its own message. A null result or any
            // other error shows the generic "no route" message.
            wellebexToolBar.setSubtitle(result != null && result.error == SearchResult.ERRORNO.ST_EN_TOO_NEAR ? R.string.hos_map_route_near
                    : R.string.hos_map_route_none);
            return;
        }
        // Route lines are chosen by runtime type. Anything that is not a walking, driving or
        // transit result is cast to BikingRouteResult.
        List<RouteLine> lines = result instanceof WalkingRouteResult ? ((WalkingRouteResult) result).getRouteLines()
                : result instanceof DrivingRouteResult ? ((DrivingRouteResult) result).getRouteLines()
                : result instanceof TransitRouteResult ? ((TransitRouteResult) result).getRouteLines() : ((BikingRouteResult) result).getRouteLines();
        if (lines == null || lines.isEmpty()) {
            wellebexToolBar.setSubtitle(R.string.hos_map_route_none);
            return;
        }
        // 路线的距离、用时，地图移到起终点之间
        RouteLine line = lines.get(0);
        String mode = getString(result instanceof WalkingRouteResult ? R.string.hos_map_walk : result instanceof DrivingRouteResult ? R.string.hos_map_car
                : result instanceof TransitRouteResult ? R.string.hos_map_bus : R.string.hos_map_bike);
        // Only the first route is reported. Distance is divided by 1000, and duration by 60,
        // rounded, with a minimum of 1. For example, distance 2500 and duration 45 give 2.5 and 1,
        // and a duration of 150 gives round(2.5) = 3.
        wellebexToolBar.setSubtitle(getString(R.string.hos_map_route_info, mode, line.getDistance() / 1000f, Math.max(1, Math.round(line.getDuration() / 60f))));
        // Centres on the plain midpoint of the two coordinates. The zoom is left unchanged, so the
        // ends of a long route may still be off screen.
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng((myLatLng.latitude + hosLatLng.latitude) / 2,
                (myLatLng.longitude + hosLatLng.longitude) / 2)));
    }

    OnClickEffectiveListener viewOnClickListener = new OnClickEffectiveListener() {
        static {
            fixHelper.fixfunc(new int[]{2887, 1});
        }
        
        @Override
        public void onClickEffective(View v) {
            // Before the first fix, a button press only shows the "locating" subtitle, so no
            // progress is started and no search runs.
            if (access$100(HosMapActivity.this) == null) {
                wellebexToolBar.setSubtitle(R.string.hos_map_locating);
                return;
            }
            PlanNode stNode = PlanNode.withLocation(access$100(HosMapActivity.this));
            PlanNode enNode = PlanNode.withLocation(access$200(HosMapActivity.this));
            startProgress();
            // Any button other than walk or car is treated as the bus button, which also needs the
            // city.
            if (v == hMapWalkBtn) {
                access$300(HosMapActivity.this).walkingSearch(new WalkingRoutePlanOption().from(stNode).to(enNode));
            } else if (v == hMapCarBtn) {
                access$300(HosMapActivity.this).drivingSearch(new DrivingRoutePlanOption().from(stNode).to(enNode));
            } else {
                access$300(HosMapActivity.this).transitSearch(new TransitRoutePlanOption().from(stNode).city(access$400(HosMapActivity.this)).to(enNode));
            }
        }
    };

    /**
     * 定位SDK监听函数
     */
    private class MyLocationListenner implements BDLocationListener {
        static {
            fixHelper.fixfunc(new int[]{5083, 1});
        }

        @Override
        public void onReceiveLocation(BDLocation location) {
            // 页面已销毁时不处理
            if (location == null || access$500(HosMapActivity.this) == null) {
                return;
            }
            // Only GPS fixes and fixes reported with type 161 are accepted. Any other type shows
            // the "locate failed" subtitle and leaves the client running.
            if (location.getLocType() != BDLocation.TypeGpsLocation && location.getLocType() != 161) {
                wellebexToolBar.setSubtitle(R.string.hos_map_locate_fail);
                return;
            }
            // The first accepted fix is stored and marked, then locating stops, so myLatLng keeps
            // that single position.
            access$102(HosMapActivity.this, new LatLng(location.getLatitude(), location.getLongitude()));
            access$600(HosMapActivity.this).addOverlay(new MarkerOptions().position(access$100(HosMapActivity.this))
                    .title(getString(R.string.hos_map_my_location)).icon(BitmapDescriptorFactory.fromResource(R.drawable.hos_map_marker_me)));
            access$700(HosMapActivity.this).stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bmapView != null) {
            bmapView.onResume();
        }
    }
    
    @Override
    public  void onPause() {
        if (bmapView != null) {
            bmapView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Location updates stop first, before the map is destroyed.
        if (mLocClient != null) {
            mLocClient.stop();
        }
        if (mSearch != null) {
            mSearch.destroy();
        }
        if (bmapView != null) {
            bmapView.onDestroy();
            // Setting bmapView to null makes a late location callback return at its null check
            // instead of drawing on a destroyed map.
            bmapView = null;
        }
        super.onDestroy();
    }
}
