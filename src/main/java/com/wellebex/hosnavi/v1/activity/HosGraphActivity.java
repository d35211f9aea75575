package com.wellebex.hosnavi.v1.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.view.CustomSpinnper;
import com.wellebex.netbus.v1.response.hos.HosNaviFloorRes;
import com.wellebex.ui.photoview.PhotoView;

import java.util.ArrayList;

public class HosGraphActivity extends WellebexBaseActivity implements CustomSpinnper.OnItemSeletedListener {
    @InjectView
    private Toolbar      wellebexToolBar;
	@InjectView
    private PhotoView    hNaviFloorGraphView;
    @InjectView
    private CustomSpinnper hNaviFloorSpinnerView;

    private ArrayList<HosNaviFloorRes> floorGraphs;

    private String      buildName;

    // 注册以本地实现替换的方法
    static {
        fixHelper.fixfunc(new int[]{6151, 6152, 6153, 6154, 6155, 6156, 6157, 6158});
    }

    static void access$000(HosGraphActivity activity) {
        activity.endProgress();
    }

    static int access$100() {
        return FAIL_VIEW;
    }

    static View access$200(HosGraphActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static void access$300(HosGraphActivity activity) {
        activity.endProgress();
    }

    static int access$400() {
        return SUCCESS_VIEW;
    }

    static View access$500(HosGraphActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static void access$600(HosGraphActivity activity) {
        activity.endProgress();
    }

    static int access$700() {
        return FAIL_VIEW;
    }

    static View access$800(HosGraphActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static void access$900(HosGraphActivity activity) {
        activity.startProgress();
    }

    @Override
    protected native int getLayoutId();
    
    @Override
    protected native void initLayout();
    
    @Override
    protected native void initBundle(Bundle savedInstanceState);
    
    
    private native boolean getInitData();

    private native void initFloorSpinnerView();

    private native void loadFloorGraph(String graph);

    @Override
    public native void onItemSeleted(AdapterView<?> parent, View view, int position,
            long id);

    

    Toolbar.OnMenuItemClickListener toolBarBtnClickListener = new Toolbar.OnMenuItemClickListener() {
        static {
            fixHelper.fixfunc(new int[]{2128, 1});
        }

        @Override
        public native boolean onMenuItemClick(MenuItem item);
    };
    
    @Override
    protected native void onSaveInstanceState(Bundle outState);

}
