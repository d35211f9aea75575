/*
 * Shows the overall graph of a hospital area, with clickable buildings. hosAreaId comes from the
 * intent and is sent to the server. HosInnerActivityClosure routes the response to doSuccessEvent,
 * doFailEvent or the empty view. On success the image URL and building areas go to HosGraphView,
 * and the areas are kept so a building click can open HosBuildActivity with the whole list. The
 * menu opens HosOffLocActivity for the same area id.
 */
package com.wellebex.hosnavi.v1.activity;

import android.content.Intent;
import com.wellebex.R;
import com.wellebex.netbus.v1.request.HosRequestManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.hosnavi.v1.view.HosGraphView;
import com.wellebex.hosnavi.v1.view.IHosGraphCliclListener;
import com.wellebex.netbus.v1.response.hos.HosNaviAreaRes;
import com.wellebex.netbus.v1.response.hos.HosNaviInnerRes;

import java.util.ArrayList;

public class HosInnerActivity extends WellebexBaseActivity implements IHosGraphCliclListener {

    /**
     * 0 means no area, and then no request is made.
     */
    private long                   hosAreaId            = 0;

    /**
     * Null until the first successful load. It is passed to HosBuildActivity so that page can
     * offer building switching.
     */
    private ArrayList<HosNaviAreaRes> hosNaviBuilds;

	@InjectView
	private Toolbar        wellebexToolBar;
    @InjectView
    private HosGraphView   naviGraphView;

    // 注册以本地实现替换的方法
    static {
        fixHelper.fixfunc(new int[]{3010, 3011, 3012, 3013, 3014, 3015, 3016});
    }

    static void access$000(HosInnerActivity activity, HosNaviInnerRes graph) {
        activity.doSuccessEvent(graph);
    }

    static void access$100(HosInnerActivity activity) {
        activity.endProgress();
    }

    static int access$200() {
        return EMPTY_VIEW;
    }

    static View access$300(HosInnerActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static void access$400(HosInnerActivity activity) {
        activity.doFailEvent();
    }

    static void access$500(HosInnerActivity activity) {
        activity.getHosGraphData();
    }

    static long access$600(HosInnerActivity activity) {
        return activity.hosAreaId;
    }
    
    
    @Override
    protected int getLayoutId() {
        return R.layout.hos_inner_activity;
    }
    
    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(getString(R.string.hos_inner_title));
        wellebexToolBar.inflateMenu(R.menu.hos_inner_menu);
        wellebexToolBar.setOnMenuItemClickListener(toolBarBtnClickListener);
        naviGraphView.setOnHosGraphClickListener(this);
        if (!getInitData()) {
            setViewByStatus(EMPTY_VIEW);
            return;
        }
        getHosGraphData();
    }
    
    private boolean getInitData() {
        // Missing extras or a missing key leaves 0, which shows the empty view.
        if (getIntent().getExtras() != null) {
            hosAreaId = getIntent().getExtras().getLong("hosAreaId", 0);
        }
        return hosAreaId > 0;
    }
    
    private void getHosGraphData() {
        startProgress();
        HosRequestManager.getHosNaviInnerRes(this, hosAreaId, new HosInnerActivityClosure(this));
    }

  
    @Override
    public void onHosGraphClicked(long id, String param) {
        // 点击建筑：查看该建筑的楼层
        startActivity(new Intent(this, HosBuildActivity.class).putExtra("buildId", id).putExtra("buildName", param)
                .putParcelableArrayListExtra("hosNaviBuilds", hosNaviBuilds));
    }
    
    private void doSuccessEvent(HosNaviInnerRes graph) {
        endProgress();
        // The caller has already rejected a null graph. A null or empty area list means there are
        // no buildings to draw.
        if (graph.getAreaInfo() == null || graph.getAreaInfo().isEmpty()) {
            setViewByStatus(EMPTY_VIEW);
            return;
        }
        setViewByStatus(SUCCESS_VIEW);
        // The list is copied into an ArrayList because putParcelableArrayListExtra needs that
        // type.
        hosNaviBuilds = new ArrayList<HosNaviAreaRes>(graph.getAreaInfo());
        naviGraphView.setGraphData(graph.getURL(), graph.getAreaInfo());
    }
    
    private void doFailEvent() {
        endProgress();
        View failView = setViewByStatus(FAIL_VIEW);
        if (failView != null) {
            // The retry reruns getHosGraphData with the same hosAreaId, including its progress
            // handling.
            failView.setOnClickListener(new HosInnerActivityClosure2(this));
        }
    }
    
    
    Toolbar.OnMenuItemClickListener toolBarBtnClickListener = new Toolbar.OnMenuItemClickListener() {
        static {
            fixHelper.fixfunc(new int[]{5495, 1});
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // 查找科室位置
            startActivity(new Intent(HosInnerActivity.this, HosOffLocActivity.class).putExtra("hosAreaId", access$600(HosInnerActivity.this)));
            return true;
        }
    };
}
