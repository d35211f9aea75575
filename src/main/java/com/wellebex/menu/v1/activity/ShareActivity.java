package com.wellebex.menu.v1.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.response.menu.MenuShareRes;
import com.wellebex.umeng.manager.ShareContentManager;
import com.wellebex.umeng.view.VerShareContentView;

/**
 * 描述：分享界面
 *
 */
public class ShareActivity extends WellebexBaseActivity implements IUserStatusListener {

    @InjectView
    private Toolbar wellebexToolBar;
    @InjectView
    private ImageView shareQRIv;
    @InjectView
    private LinearLayout shareUserContainer;
    @InjectView
    private VerShareContentView shareBtnContainer;

    private MenuShareRes shareInfo = null;

    private ShareContentManager shareContentManager;

    // registers the native method bodies
    static {
        fixHelper.fixfunc(new int[]{2004, 2005, 2006, 2007, 2008, 2009, 2010, 2011, 2012, 2013, 2014, 2015, 2016});
    }

    static void access$000(ShareActivity activity) {
        activity.endProgress();
    }

    static int access$100() {
        return SUCCESS_VIEW;
    }

    static void access$1000(ShareActivity activity, View view) {
        activity.resetUserHeader(view);
    }

    static View access$200(ShareActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static MenuShareRes access$302(ShareActivity activity, MenuShareRes shareInfo) {
        activity.shareInfo = shareInfo;
        return shareInfo;
    }

    static void access$400(ShareActivity activity, MenuShareRes shareInfo) {
        activity.doSuccessEvent(shareInfo);
    }

    static void access$500(ShareActivity activity) {
        activity.endProgress();
    }

    static void access$600(ShareActivity activity) {
        activity.getShareMsg();
    }

    static int access$700() {
        return FAIL_VIEW;
    }

    static View access$800(ShareActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static void access$900(ShareActivity activity, TextView numView) {
        activity.loadInvitationNum(numView);
    }

    private native void getShareMsg();

    private native void initShareManager();

    private native void doSuccessEvent(MenuShareRes shareInfo);

    private native void resetUserHeader(View view);

    private native View getUnLoginHeaderView();

    private native void getLoginHeaderView();

    private native void loadInvitationNum(TextView numView);

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    @Override
    public native void onUserLogin();

    @Override
    public native void onUserLogout();

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    protected native void onDestroy();

}
