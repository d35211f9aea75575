package com.wellebex.hosnavi.v1.activity;

import android.os.Bundle;
import android.support.v7.internal.view.menu.ActionMenuItemView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.netbus.v1.response.hos.HosNaviAreaRes;
import com.wellebex.netbus.v1.response.hos.HosNaviFloorRes;
import com.wellebex.ui.wheel.AbstractWheel;
import com.wellebex.ui.wheel.OnWheelChangedListener;
import com.wellebex.ui.wheel.OnWheelClickedListener;
import com.wellebex.ui.wheel.OnWheelScrollListener;
import com.wellebex.ui.wheel.adapters.AbstractWheelTextAdapter;

import java.util.ArrayList;
import java.util.List;

public class HosBuildActivity extends WellebexBaseActivity {

    private ArrayList<HosNaviAreaRes> hosNaviBuilds;
    private ArrayList<HosNaviFloorRes>      hosNaviFloors;
    private long               buildId;
    private String             buildName;

    private ActionMenuItemView toolBarGraphBtn;

    @InjectView
	private Toolbar              wellebexToolBar;
    @InjectView
    private ListView             hFloorListView;

    // 注册以本地实现替换的方法
    static {
        fixHelper.fixfunc(new int[]{7599, 7600, 7601, 7602, 7603, 7604, 7605, 7606, 7607});
    }

    static ArrayList access$000(HosBuildActivity activity) {
        return activity.hosNaviBuilds;
    }

    static long access$100(HosBuildActivity activity) {
        return activity.buildId;
    }

    static TextView access$1000(HosBuildActivity activity) {
        return activity.toolBarTitleView;
    }

    static long access$102(HosBuildActivity activity, long value) {
        activity.buildId = value;
        return value;
    }

    static TextView access$1100(HosBuildActivity activity) {
        return activity.toolBarTitleView;
    }

    static void access$1200(HosBuildActivity activity) {
        activity.doFailEvent();
    }

    static ArrayList access$1300(HosBuildActivity activity) {
        return activity.hosNaviFloors;
    }

    static void access$1400(HosBuildActivity activity, String strTmp, AbstractWheelTextAdapter adapter) {
        activity.resetTextView(strTmp, adapter);
    }

    static String access$200(HosBuildActivity activity) {
        return activity.buildName;
    }

    static String access$202(HosBuildActivity activity, String value) {
        activity.buildName = value;
        return value;
    }

    static void access$300(HosBuildActivity activity, long buildId) {
        activity.getFloorInfo(buildId);
    }

    static TextView access$400(HosBuildActivity activity) {
        return activity.toolBarTitleView;
    }

    static TextView access$500(HosBuildActivity activity) {
        return activity.toolBarTitleView;
    }

    static void access$600(HosBuildActivity activity, List floors) {
        activity.doSuccessEvent(floors);
    }

    static void access$700(HosBuildActivity activity) {
        activity.endProgress();
    }

    static int access$800() {
        return EMPTY_VIEW;
    }

    static View access$900(HosBuildActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    @Override
    protected native int getLayoutId();
    
    @Override
    protected native void initLayout();

    @Override
    protected native void onSaveInstanceState(Bundle outState);
    
    @Override
    protected native void initBundle(Bundle savedInstanceState);

    Toolbar.OnMenuItemClickListener toolBarBtnClickListener = new Toolbar.OnMenuItemClickListener() {
        static {
            fixHelper.fixfunc(new int[]{8000, 1});
        }

        @Override
        public native boolean onMenuItemClick(MenuItem item);
    };

    private native boolean getInitData();

    private native void getFloorInfo(long buildId);

    private native void resetTextView(String strTmp, AbstractWheelTextAdapter adapter);
    
    private native void doSuccessEvent(List<HosNaviFloorRes> floors);
    
    private native void doFailEvent();
    
    OnWheelClickedListener wheelClickListener = new OnWheelClickedListener() {
        static {
            fixHelper.fixfunc(new int[]{7976, 1});
        }

        @Override
        public native void onItemClicked(AbstractWheel wheel, int itemIndex);
    };

    OnWheelScrollListener wheelScrollListener = new OnWheelScrollListener() {
        static {
            fixHelper.fixfunc(new int[]{7706, 7707});
        }

        @Override
        public native void onScrollingStarted(AbstractWheel wheel);

        @Override
        public native void onScrollingFinished(AbstractWheel wheel);
    };

    OnWheelChangedListener wheelChangedListener = new OnWheelChangedListener() {
        static {
            fixHelper.fixfunc(new int[]{7704, 1});
        }

        @Override
        public native void onChanged(AbstractWheel wheel, int oldValue, int newValue);
    };
}
