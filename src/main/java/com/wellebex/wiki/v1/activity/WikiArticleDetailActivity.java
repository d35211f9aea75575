package com.wellebex.wiki.v1.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.internal.view.menu.ActionMenuItemView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.response.menu.MenuShareRes;
import com.wellebex.umeng.manager.ShareContentManager;
import com.wellebex.wiki.v1.config.WikiArticleDetailConfig;

/**
 * @explain:文章详情
 */
public class WikiArticleDetailActivity extends WellebexBaseActivity implements IUserStatusListener {
    static {
        fixHelper.fixfunc(new int[]{9290, 9291, 9292, 9293, 9294, 9295, 9296, 9297, 9298, 9299, 9300,
                9301, 9302, 9303, 9304, 9305});
    }

    private int dimenSuit;

    private WikiArticleDetailConfig articleDetailConfig;

    private MenuShareRes wikiArticleShareInfo;

    private String articleName;

    private long wikiBoardId;

    private long articleId;

    private boolean isFocused = false;

    private ActionMenuItemView toolbarCollectBtn;

    private ShareContentManager shareContentManager;

    @InjectView
    private LinearLayout wellebexWholeView;

    @InjectView
    private Toolbar wellebexToolBar;

    @Override
    protected native void initBundle(Bundle savedInstanceState);

    @Override
    protected native void onSaveInstanceState(Bundle outState);

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    @TargetApi(21)
    private native Drawable getDrawableByResid(int resId);

    private native boolean getInitData();

    private native void getWikiArticleDetail();

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    private native void checkFollowArticleStatus();

    private native void unFollowArticle();

    private native void followArticle();

    @Override
    public native void onUserLogin();
    @Override
    public native void onUserLogout();

    private native void setUnFollowStatus();

    private native void setFollowStatus();

    @Override
    public native void onDestroy();

    /**
     * 分享功能点击监听
     */
    OnClickEffectiveListener shareViewBtnClickListener = new OnClickEffectiveListener() {
        static {
            fixHelper.fixfunc(new int[]{414, 1});
        }

        @Override
        public native void onClickEffective(View paramView);
    };

    /**
     * 工具栏菜单点击监听
     */
    Toolbar.OnMenuItemClickListener menuItemClickListener = new Toolbar.OnMenuItemClickListener() {
        static {
            fixHelper.fixfunc(new int[]{111, 1});
        }

        @Override
        public native boolean onMenuItemClick(MenuItem item);
    };

}
