package com.wellebex.hosinfo.v1.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.netbus.v1.response.hos.HosOffDetailRes;
import com.wellebex.ui.textview.CustomTextView;

public class HosOffDetActivity extends WellebexBaseActivity {

    /**
     * 科室ID
     */
    private long offId = 0;

    /**
     * 医院区域id
     */
    private long hosAreaId = 0;

    /**
     * 科室名称
     */
    private String offName;

    /**
     * 导航栏
     */
    @InjectView
    private Toolbar wellebexToolBar;

    @InjectView
    private ImageView hIntroIvOffLogo;

    @InjectView
    private CustomTextView hIntroIvOffIntro;

    private boolean isFromNavi = false;

    // 由 fixHelper 绑定本类的 native 方法
    static {
        fixHelper.fixfunc(new int[]{860, 861, 862, 863, 864, 865, 866, 867, 868});
    }

    static long access$000(HosOffDetActivity activity) {
        return activity.offId;
    }

    static String access$100(HosOffDetActivity activity) {
        return activity.offName;
    }

    static long access$200(HosOffDetActivity activity) {
        return activity.hosAreaId;
    }

    static void access$300(HosOffDetActivity activity) {
        activity.endProgress();
    }

    static int access$400() {
        return EMPTY_VIEW;
    }

    static View access$500(HosOffDetActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static void access$600(HosOffDetActivity activity) {
        activity.getDeptData();
    }

    private native void getDeptData();

    private native boolean getInitData();

    /**
     * 初始化并设置Toolbar上按钮的点击事件
     */
    private native void initToolBarBtn();

    protected native void doFailEvent();

    protected native void doSuccessEvent(HosOffDetailRes itemInfo);

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initBundle(Bundle savedInstanceState);

    @Override
    protected native void initLayout();

    @Override
    protected native void onSaveInstanceState(Bundle outState);
}
