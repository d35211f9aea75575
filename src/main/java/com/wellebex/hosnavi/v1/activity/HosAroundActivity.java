package com.wellebex.hosnavi.v1.activity;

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
    private int                  gcodingMarkerId;
    private LatLng               hosLatLng;
    private Double               latitude;                                                      // 纬度
    private Double               longitude;                                                     // 经度

    private View                 initSelectView  = null;
    private int                  poiSearchRadius = 1000;

    // 注册以本地实现替换的方法
    static {
        fixHelper.fixfunc(new int[]{4972, 4973, 4974, 4975, 4976, 4977, 4978, 4979, 4980, 4981, 4982, 4983, 4984, 4985});
    }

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
    protected native int getLayoutId();

    @Override
    protected native void initLayout();
	
    private native boolean getInitData();
	
    /**
     * 初始化地图
     */
    private native void initMapView();

	private native void addHosMarker();

    private native void setUpMap();

    private native boolean initSogoItemConfig();

    private native void initPoiListener();

    @Override
    public native void onGetPoiResult(PoiResult result);

    @Override
    public native void onGetPoiDetailResult(PoiDetailResult poiDetailInfo);

    @Override
    public native void onGetPoiIndoorResult(PoiIndoorResult arg0);

    @Override
    public native void onResume();
    
    
    @Override
    public native void onPause();

   
    @Override
    public native void onDestroy();
}
