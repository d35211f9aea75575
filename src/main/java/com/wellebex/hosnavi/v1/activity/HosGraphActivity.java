/*
 * Shows the plan image of one floor in a PhotoView, with a spinner of floor names for switching
 * floors. The floor list and building name are restored in initBundle and saved in
 * onSaveInstanceState. The starting floor comes from the intent's floorIndex. Every load goes
 * through ImageLoader with a fresh HosGraphActivityClosure, which starts progress and then shows
 * the success or fail view. The toolbar menu reloads whichever floor the spinner currently names.
 */
package com.wellebex.hosnavi.v1.activity;

import android.widget.ArrayAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.wellebex.R;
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

    /**
     * Spinner positions are used directly as indices into this list.
     */
    private ArrayList<HosNaviFloorRes> floorGraphs;

    private String      buildName;

    // 注册以本地实现替换的方法
    static {
        fixHelper.fixfunc(new int[]{6151, 6152, 6153, 6154, 6155, 6156, 6157, 6158});
    }

    /**
     * Static accessors for HosGraphActivityClosure. Some return the same constant or call the same
     * method.
     */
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
    protected int getLayoutId() {
        return R.layout.hos_graph_activity;
    }
    
    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(buildName);
        wellebexToolBar.inflateMenu(R.menu.hos_graph_menu);
        wellebexToolBar.setOnMenuItemClickListener(toolBarBtnClickListener);
        if (!getInitData()) {
            setViewByStatus(EMPTY_VIEW);
            return;
        }
        initFloorSpinnerView();
    }
    
    @Override
    protected void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);
        if (savedInstanceState != null) {
            floorGraphs = savedInstanceState.getParcelableArrayList("floorGraphs");
            buildName = savedInstanceState.getString("buildName");
        }
    }
    
    
    private boolean getInitData() {
        // A null or empty list leaves no floor to show, so the empty view is used.
        return floorGraphs != null && !floorGraphs.isEmpty();
    }

    private void initFloorSpinnerView() {
        hNaviFloorSpinnerView.setAdapter(new ArrayAdapter<String>(this, R.layout.hos_graph_floor_item, HosNaviFloorRes.getFloorNames(floorGraphs)));
        hNaviFloorSpinnerView.setShowListDown(true);
        hNaviFloorSpinnerView.setOnItemSeletedListener(this);
        // floorIndex defaults to 0 and is capped at the last floor; e.g. an index of 5 with 3
        // floors gives 2. After recreation the intent still carries the original floorIndex, so
        // that floor is shown again rather than the last one chosen.
        int index = Math.min(getIntent().getIntExtra("floorIndex", 0), floorGraphs.size() - 1);
        hNaviFloorSpinnerView.setSelection(index);
        loadFloorGraph(floorGraphs.get(index).getPlan());
    }

    private void loadFloorGraph(String graph) {
        ImageLoader.getInstance().displayImage(graph, hNaviFloorGraphView, new HosGraphActivityClosure(this));
    }

    @Override
    public void onItemSeleted(AdapterView<?> parent, View view, int position,
            long id) {
        hNaviFloorSpinnerView.setSelection(position);
        loadFloorGraph(floorGraphs.get(position).getPlan());
    }

    

    Toolbar.OnMenuItemClickListener toolBarBtnClickListener = new Toolbar.OnMenuItemClickListener() {
        static {
            fixHelper.fixfunc(new int[]{2128, 1});
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // 重新加载当前楼层的平面图
            int index = HosNaviFloorRes.getFloorNames(floorGraphs).indexOf(hNaviFloorSpinnerView.getText().toString());
            if (index < 0) {
                return false;
            }
            loadFloorGraph(floorGraphs.get(index).getPlan());
            return true;
        }
    };
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The spinner selection is not saved; only the list and name survive recreation.
        outState.putParcelableArrayList("floorGraphs", floorGraphs);
        outState.putString("buildName", buildName);
    }

}
