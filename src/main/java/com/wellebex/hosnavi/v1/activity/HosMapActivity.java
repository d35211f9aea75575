package com.wellebex.hosnavi.v1.activity;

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

    private LatLng               myLatLng;
    private LatLng               hosLatLng;
    
    private String      locName;
    private String      hosCity;
    private Double      latitude;                      // 纬度
    private Double      longitude;                     // 经度

    // 注册以本地实现替换的方法
    static {
        fixHelper.fixfunc(new int[]{2651, 2652, 2653, 2654, 2655, 2656, 2657, 2658, 2659, 2660, 2661, 2662, 2663, 2664,
                2665, 2666, 2667, 2668, 2669});
    }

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
    protected native int getLayoutId();
    
    @Override
    protected native void initLayout();
    
    
    @Override
    protected native void initBundle(Bundle savedInstanceState);
    

    @Override
    protected native void onSaveInstanceState(Bundle outState);

    
    private native boolean getInitData();
	
    private native void initViewClickListener();

    private native void initSearchRoute();

	private native void initMyLocation();
	

	/**
     * 初始化地图
     */
    private native void initMapView();

	private native void addHosMarker();

    private native void setUpMap();

    @Override
    public native void onGetWalkingRouteResult(WalkingRouteResult result);
	
	@Override
    public native void onGetTransitRouteResult(TransitRouteResult result);

    @Override
    public native void onGetDrivingRouteResult(DrivingRouteResult result);

    @Override
    public native void onGetBikingRouteResult(BikingRouteResult result);

    private native void handleRouteResult(SearchResult result);

    OnClickEffectiveListener viewOnClickListener = new OnClickEffectiveListener() {
        static {
            fixHelper.fixfunc(new int[]{2887, 1});
        }
        
        @Override
        public native void onClickEffective(View v);
    };

    /**
     * 定位SDK监听函数
     */
    private class MyLocationListenner implements BDLocationListener {
        static {
            fixHelper.fixfunc(new int[]{5083, 1});
        }

        @Override
        public native void onReceiveLocation(BDLocation location);
    }

    @Override
    public native void onResume();
    
    @Override
    public native  void onPause();

    @Override
    public native void onDestroy();
}
