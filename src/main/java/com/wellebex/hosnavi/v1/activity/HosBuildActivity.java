/*
 * Lists the floors of one building fetched from the server, and lets the user switch buildings and
 * open floor plans. buildId, buildName and the building list are restored in initBundle and saved
 * in onSaveInstanceState; the floors are always fetched again. getFloorInfo requests the floors,
 * and HosBuildActivityClosure2 routes the response to doSuccessEvent, doFailEvent or the empty
 * view. Tapping the title opens a wheel dialog (HosBuildActivityClosure4) driven by the wheel
 * listeners defined here, which reload floors when a different building is chosen. Tapping a floor
 * row or the menu opens HosGraphActivity with the full floor list.
 */
package com.wellebex.hosnavi.v1.activity;

import android.content.Intent;
import com.wellebex.R;
import com.wellebex.core.adapter.ListViewDataAdapter;
import com.wellebex.netbus.v1.request.HosRequestManager;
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

    /**
     * All buildings of the area, used only to fill the switching wheel. The wheel is shown only
     * when there are at least two.
     */
    private ArrayList<HosNaviAreaRes> hosNaviBuilds;
    /**
     * Floors of the current building, copied on each successful load. It is passed whole to
     * HosGraphActivity.
     */
    private ArrayList<HosNaviFloorRes>      hosNaviFloors;
    /**
     * Must be above 0 for any request to be made; 0 is the restored default meaning "none".
     */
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

    /**
     * Static accessors used by the listener classes. Several return the same toolBarTitleView or
     * forward to private methods.
     */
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
    protected int getLayoutId() {
        return R.layout.hos_build_activity;
    }
    
    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(buildName);
        wellebexToolBar.inflateMenu(R.menu.hos_build_menu);
        wellebexToolBar.setOnMenuItemClickListener(toolBarBtnClickListener);
        // toolBarTitleView may be null, and building switching is then unavailable.
        if (toolBarTitleView != null) {
            // 点击标题切换建筑
            toolBarTitleView.setOnClickListener(new HosBuildActivityClosure4(this));
        }
        hFloorListView.setOnItemClickListener(new HosBuildActivityClosure(this));
        if (!getInitData()) {
            setViewByStatus(EMPTY_VIEW);
            return;
        }
        // Only reached with a valid buildId. Progress starts here and ends in every response path.
        getFloorInfo(buildId);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving id, name and list lets a recreated activity reload the same building and keep the
        // switching wheel.
        outState.putLong("buildId", buildId);
        outState.putString("buildName", buildName);
        outState.putParcelableArrayList("hosNaviBuilds", hosNaviBuilds);
    }
    
    @Override
    protected void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);
        if (savedInstanceState != null) {
            // A missing key gives 0, which makes getInitData fail and shows the empty view.
            buildId = savedInstanceState.getLong("buildId", 0);
            buildName = savedInstanceState.getString("buildName");
            hosNaviBuilds = savedInstanceState.getParcelableArrayList("hosNaviBuilds");
        }
    }

    Toolbar.OnMenuItemClickListener toolBarBtnClickListener = new Toolbar.OnMenuItemClickListener() {
        static {
            fixHelper.fixfunc(new int[]{8000, 1});
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // 平面图：从第一层看起
            if (hosNaviFloors == null || hosNaviFloors.isEmpty()) {
                // Before floors load, or when none exist, the menu press does nothing and returns
                // false.
                return false;
            }
            // No floorIndex is sent, so HosGraphActivity opens on index 0.
            startActivity(new Intent(HosBuildActivity.this, HosGraphActivity.class).putParcelableArrayListExtra("floorGraphs", hosNaviFloors)
                    .putExtra("buildName", buildName));
            return true;
        }
    };

    private boolean getInitData() {
        return buildId > 0;
    }

    private void getFloorInfo(long buildId) {
        startProgress();
        HosRequestManager.getHosNaviFloorsRes(this, buildId, new HosBuildActivityClosure2(this));
    }

    private void resetTextView(String strTmp, AbstractWheelTextAdapter adapter) {
        // 滚轮当前项放大显示
        TextView current = adapter.getTextView();
        // The size changes only when the adapter's text view currently shows exactly strTmp.
        if (current != null && current.getText().toString().equals(strTmp)) {
            current.setTextSize(20);
        }
    }
    
    private void doSuccessEvent(List<HosNaviFloorRes> floors) {
        endProgress();
        setViewByStatus(SUCCESS_VIEW);
        // The list is copied into an ArrayList because putParcelableArrayListExtra and the menu
        // handler need that type.
        hosNaviFloors = new ArrayList<HosNaviFloorRes>(floors);
        ListViewDataAdapter<HosNaviFloorRes> adapter = new ListViewDataAdapter<HosNaviFloorRes>(new HosBuildActivityClosure3(this));
        adapter.refreshDataList(floors);
        hFloorListView.setAdapter(adapter);
    }
    
    private void doFailEvent() {
        endProgress();
        // setViewByStatus may return null, in which case no retry is offered.
        View failView = setViewByStatus(FAIL_VIEW);
        if (failView != null) {
            failView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // buildId is read at click time, so after a switch the retry fetches the newly
                    // chosen building.
                    getFloorInfo(buildId);
                }
            });
        }
    }
    
    OnWheelClickedListener wheelClickListener = new OnWheelClickedListener() {
        static {
            fixHelper.fixfunc(new int[]{7976, 1});
        }

        @Override
        public void onItemClicked(AbstractWheel wheel, int itemIndex) {
            // 点击的建筑设为当前项并选定
            wheel.setCurrentItem(itemIndex, true);
            // The scroll-finished handler is called directly, so a click selects a building
            // through the same path as a finished scroll.
            wheelScrollListener.onScrollingFinished(wheel);
        }
    };

    OnWheelScrollListener wheelScrollListener = new OnWheelScrollListener() {
        static {
            fixHelper.fixfunc(new int[]{7706, 7707});
        }

        @Override
        public void onScrollingStarted(AbstractWheel wheel) {
            // 滚动中只预览，停下时才选定
        }

        @Override
        public void onScrollingFinished(AbstractWheel wheel) {
            // This assumes wheel item i is hosNaviBuilds entry i, matching how
            // HosBuildActivityClosure4 sets the starting item.
            HosNaviAreaRes build = hosNaviBuilds.get(wheel.getCurrentItem());
            if (build.getHotAreaId() == buildId) {
                // Stopping on the current building makes no request.
                return;
            }
            // Id and name are updated before reloading, so the title, the retry and the extras for
            // HosGraphActivity all use the new building.
            access$102(HosBuildActivity.this, build.getHotAreaId());
            access$202(HosBuildActivity.this, build.getHosHotAreaName());
            access$400(HosBuildActivity.this).setText(buildName);
            access$300(HosBuildActivity.this, buildId);
        }
    };

    OnWheelChangedListener wheelChangedListener = new OnWheelChangedListener() {
        static {
            fixHelper.fixfunc(new int[]{7704, 1});
        }

        @Override
        public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
            // Enlarges the entry that just became current, using the name at newValue in
            // hosNaviBuilds.
            access$1400(HosBuildActivity.this, hosNaviBuilds.get(newValue).getHosHotAreaName(), (AbstractWheelTextAdapter) wheel.getViewAdapter());
        }
    };
}
