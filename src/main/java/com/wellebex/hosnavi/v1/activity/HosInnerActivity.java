package com.wellebex.hosnavi.v1.activity;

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

    private long                   hosAreaId            = 0;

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
    protected native int getLayoutId();
    
    @Override
    protected native void initLayout();
    
    private native boolean getInitData();
    
    private native void getHosGraphData();

  
    @Override
    public native void onHosGraphClicked(long id, String param);
    
    private native void doSuccessEvent(HosNaviInnerRes graph);
    
    private native void doFailEvent();
    
    
    Toolbar.OnMenuItemClickListener toolBarBtnClickListener = new Toolbar.OnMenuItemClickListener() {
        static {
            fixHelper.fixfunc(new int[]{5495, 1});
        }

        @Override
        public native boolean onMenuItemClick(MenuItem item);
    };
}
