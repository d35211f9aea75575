package com.wellebex.hosinfo.v1.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.netbus.v1.response.hos.HosOffListRes;
import com.wellebex.office.v1.listener.IOfficeListListener;

public class HosOffListActivity extends WellebexBaseActivity implements IOfficeListListener {

    private FragmentManager fragmentManager;

    @InjectView
    private Toolbar wellebexToolBar;

    private boolean isFromNavi = false;

    protected long hosAreaId = 0;

    // 由 fixHelper 绑定本类的 native 方法
    static {
        fixHelper.fixfunc(new int[]{4239, 4240, 4241, 4242, 4243, 4244});
    }

    static void access$000(HosOffListActivity activity) {
        activity.endProgress();
    }

    static int access$100() {
        return SUCCESS_VIEW;
    }

    static View access$200(HosOffListActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static void access$300(HosOffListActivity activity) {
        activity.endProgress();
    }

    static int access$400() {
        return FAIL_VIEW;
    }

    static View access$500(HosOffListActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    /**
     * 获取初始化数据: true 有数据可以初始化UI，反之没有数据
     */
    private native boolean getInitData();

    @Override
    protected native int getLayoutId();

    /**
     * 初始化Fragment
     *
     * @param viewId           填充的view id
     * @param fragmentTypeCode 显示的Fragment 页面代码
     */
    protected native void initFragment(int viewId, int fragmentTypeCode, Bundle bundle);

    @Override
    protected native void initLayout();

    /**
     * 初始化UI
     */
    protected native void initViewData();

    @Override
    public native void onSelectOfficeInfo(HosOffListRes officeInfo);
}
