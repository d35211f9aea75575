package com.wellebex.wiki.v1.activity;

import com.wellebex.core.util.AppInfoUtils;
import com.wellebex.R;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.netbus.v1.request.WikiRequestManager;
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

    // 供回调类访问私有成员
    static void access$000(WikiArticleDetailActivity activity) {
        activity.endProgress();
    }

    static View access$100(WikiArticleDetailActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static int access$200(boolean fail) {
        return fail ? FAIL_VIEW : SUCCESS_VIEW;
    }

    static WikiArticleDetailConfig access$300(WikiArticleDetailActivity activity) {
        return activity.articleDetailConfig;
    }

    static void access$400(WikiArticleDetailActivity activity) {
        activity.getWikiArticleDetail();
    }

    static void access$500(WikiArticleDetailActivity activity) {
        activity.setFollowStatus();
    }

    static void access$600(WikiArticleDetailActivity activity) {
        activity.setUnFollowStatus();
    }
    @Override
    protected void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);
        if (savedInstanceState != null) {
            articleId = savedInstanceState.getLong("articleId");
            wikiBoardId = savedInstanceState.getLong("wikiBoardId");
            articleName = savedInstanceState.getString("articleName");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("articleId", articleId);
        outState.putLong("wikiBoardId", wikiBoardId);
        outState.putString("articleName", articleName);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wellebex_activity_wiki_article_detail_v1;
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(R.string.wellebex_wiki_article_detail_title);
        if (!getInitData()) {
            finish();
            return;
        }
        // wellebexWholeView 是整个页面框架：文章内容放在其中的内容容器里
        articleDetailConfig = new WikiArticleDetailConfig(this, (LinearLayout) wellebexWholeView.findViewById(R.id.wikiDetailContainer));
        wellebexToolBar.inflateMenu(R.menu.wellebex_menu_wiki_detail);
        wellebexToolBar.setOnMenuItemClickListener(menuItemClickListener);
        WellebexUserManager.getInstance().register(this);
        if (AppInfoUtils.isExistLoginInfo()) {
            checkFollowArticleStatus();
        }
        getWikiArticleDetail();
    }

    @TargetApi(21)
    private native Drawable getDrawableByResid(int resId);

    private boolean getInitData() {
        return articleId > 0;
    }

    private void getWikiArticleDetail() {
        startProgress();
        WikiRequestManager.getWikiArticleDetail(this, articleId, new WikiArticleDetailActivity$2(this));
    }

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    private void checkFollowArticleStatus() {
        WikiRequestManager.followArticle(this, articleId, 0, new WikiArticleDetailActivity$3(this));
    }

    private void unFollowArticle() {
        WikiRequestManager.followArticle(this, articleId, 2, new WikiArticleDetailActivity$5(this));
    }

    private void followArticle() {
        WikiRequestManager.followArticle(this, articleId, 1, new WikiArticleDetailActivity$4(this));
    }

    @Override
    public void onUserLogin() {
        checkFollowArticleStatus();
    }
    @Override
    public void onUserLogout() {
        setUnFollowStatus();
    }

    private void setUnFollowStatus() {
        isFocused = false;
        wellebexToolBar.getMenu().findItem(R.id.wikiMenuCollect).setTitle(R.string.wellebex_wiki_follow);
    }

    private void setFollowStatus() {
        isFocused = true;
        wellebexToolBar.getMenu().findItem(R.id.wikiMenuCollect).setTitle(R.string.wellebex_wiki_followed);
    }

    @Override
    public void onDestroy() {
        WellebexUserManager.getInstance().unRegister(this);
        super.onDestroy();
    }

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
        public boolean onMenuItemClick(MenuItem item) {
            if (item.getItemId() != R.id.wikiMenuCollect) {
                return false;
            }
            // 关注需要登录
            if (!AppInfoUtils.isExistLoginInfo()) {
                openLoginActivity();
            } else if (isFocused) {
                unFollowArticle();
            } else {
                followArticle();
            }
            return true;
        }
    };

}
