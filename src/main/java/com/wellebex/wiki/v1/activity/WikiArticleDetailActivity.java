/*
 * Shows one wiki article by id. A logged-in user can follow or unfollow it, share it, and change
 * the font size of the body. initLayout checks the id, builds WikiArticleDetailConfig over the
 * content container, restores the saved font level and wires the toolbar menu. It then requests
 * the follow status (only when logged in) and the article itself. Each network result arrives in a
 * static nested listener that holds the activity and reaches its private state through the static
 * accessors. Follow changes are posted as FavArticleUpdateEvent so the user's article list
 * reloads. Share info is fetched on the first share tap and kept for later taps.
 */
package com.wellebex.wiki.v1.activity;

import android.app.Dialog;
import android.view.LayoutInflater;
import com.wellebex.ui.materialdialogs.MaterialDialog;
import com.wellebex.umeng.view.VerShareContentView;
import com.wellebex.core.util.AppInfoUtils;
import com.wellebex.R;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.netbus.v1.request.WikiRequestManager;
import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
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
import android.widget.Toast;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.wiki.WikiArticleDetailRes;
import java.util.List;
import com.wellebex.wiki.v1.event.FavArticleUpdateEvent;
import de.greenrobot.event.EventBus;
import com.wellebex.netbus.v1.request.SystemRequestManager;
import com.wellebex.wiki.v1.dialog.WikiArticleFontSetDialog;
import com.wellebex.core.util.Handler_Prompt;

/**
 * @explain:文章详情
 */
public class WikiArticleDetailActivity extends WellebexBaseActivity implements IUserStatusListener {
    static {
        fixHelper.fixfunc(new int[]{9290, 9291, 9292, 9293, 9294, 9295, 9296, 9297, 9298, 9299, 9300,
                9301, 9302, 9303, 9304, 9305});
    }

    /**
     * Font level chosen in the font dialog and saved as fontPoint, with 1 as the default. The body
     * scale is 85 + 15 * level, so level 1 gives 100.
     */
    private int dimenSuit;

    private WikiArticleDetailConfig articleDetailConfig;

    /**
     * Null until a share info request succeeds. Once set, later share taps open the panel without
     * a request.
     */
    private MenuShareRes wikiArticleShareInfo;

    private String articleName;

    /**
     * Here it is only saved to and restored from the instance state.
     */
    private long wikiBoardId;

    /**
     * Must be greater than 0 for initLayout to go on. At the default of 0 the screen finishes.
     */
    private long articleId;

    /**
     * Matches the follow item's title on the toolbar. It decides whether a tap on that item
     * follows or unfollows.
     */
    private boolean isFocused = false;

    private ActionMenuItemView toolbarCollectBtn;

    /**
     * Created on the first share panel and reused by later ones.
     */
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

    /**
     * Maps a failure flag to the status constant that setViewByStatus expects.
     */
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

    static MenuShareRes access$700(WikiArticleDetailActivity activity) {
        return activity.wikiArticleShareInfo;
    }

    static MenuShareRes access$702(WikiArticleDetailActivity activity, MenuShareRes info) {
        activity.wikiArticleShareInfo = info;
        return info;
    }

    static long access$800(WikiArticleDetailActivity activity) {
        return activity.articleId;
    }

    static int access$900(WikiArticleDetailActivity activity) {
        return activity.dimenSuit;
    }

    /** 字号档位 -> 字体倍率(%)，存于 wellebexWiki 的 fontPoint */
    static void access$1000(WikiArticleDetailActivity activity, int point) {
        activity.dimenSuit = point;
        // commit writes the level at once, so the next article opened reads it in initLayout. For
        // example, level 2 saves fontPoint 2 and sets the scale to 85 + 30 = 115.
        activity.getSharedPreferences("wellebexWiki", MODE_PRIVATE).edit().putInt("fontPoint", point).commit();
        activity.articleDetailConfig.setDimenSuit(85 + 15 * point);
    }

    /** 分享面板：各平台分享文章，取消关闭 */
    static void access$1100(WikiArticleDetailActivity activity) {
        // The share info must be set by now. Callers reach this after a non-null check, or right
        // after storing a response.
        MenuShareRes info = activity.wikiArticleShareInfo;
        View panel = LayoutInflater.from(activity).inflate(R.layout.wiki_share_panel, null);
        if (activity.shareContentManager == null) {
            activity.shareContentManager = new ShareContentManager(activity);
        }
        activity.shareContentManager.setShareContent(info.getTitle(), info.getContent(), info.getUrl());
        VerShareContentView platforms = (VerShareContentView) panel.findViewById(R.id.wikiShareContainer);
        // The manager is also the click handler for the platform grid, so a tap shares the title,
        // content and URL set just above.
        platforms.setItemClickListener(activity.shareContentManager);
        platforms.useDefaultPlatorms();
        MaterialDialog dialog = new MaterialDialog.Builder(activity).title(R.string.wellebex_wiki_share).customView(panel, false).show();
        View cancel = panel.findViewById(R.id.wikiShareCancel);
        // The dialog is kept as the cancel view's tag, so shareViewBtnClickListener can dismiss it
        // without a field.
        cancel.setTag(dialog);
        cancel.setOnClickListener(activity.shareViewBtnClickListener);
    }
    @Override
    protected void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);
        // Restores the id, board id and name after the activity is recreated. On a fresh start the
        // bundle is null and nothing is read here.
        if (savedInstanceState != null) {
            articleId = savedInstanceState.getLong("articleId");
            wikiBoardId = savedInstanceState.getLong("wikiBoardId");
            articleName = savedInstanceState.getString("articleName");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones initBundle reads back.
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
        // getInitData only checks articleId > 0. The return right after finish stops view and
        // request setup on a screen that is closing.
        if (!getInitData()) {
            finish();
            return;
        }
        // wellebexWholeView 是整个页面框架：文章内容放在其中的内容容器里
        articleDetailConfig = new WikiArticleDetailConfig(this, (LinearLayout) wellebexWholeView.findViewById(R.id.wikiDetailContainer));
        // The menu must exist before any follow status callback, because those callbacks look up
        // wikiMenuCollect in it.
        wellebexToolBar.inflateMenu(R.menu.wellebex_menu_wiki_detail);
        wellebexToolBar.getMenu().findItem(R.id.wikiMenuShare).setIcon(getDrawableByResid(R.drawable.wellebex_app_toolbar_share));
        // With nothing saved the level is 1, which gives a scale of 85 + 15 * 1 = 100.
        dimenSuit = getSharedPreferences("wellebexWiki", MODE_PRIVATE).getInt("fontPoint", 1);
        articleDetailConfig.setDimenSuit(85 + 15 * dimenSuit);
        wellebexToolBar.setOnMenuItemClickListener(menuItemClickListener);
        WellebexUserManager.getInstance().register(this);
        // Follow status is only asked for when logged in. Otherwise it is left unset until
        // onUserLogin asks for it.
        if (AppInfoUtils.isExistLoginInfo()) {
            checkFollowArticleStatus();
        }
        // Requested after the config exists, because the success callback hands the result to
        // articleDetailConfig.
        getWikiArticleDetail();
    }

    @TargetApi(21)
    private Drawable getDrawableByResid(int resId) {
        // The getDrawable form that takes a theme exists from API 21. Older devices use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= 21) {
            return getResources().getDrawable(resId, getTheme());
        }
        return getResources().getDrawable(resId);
    }

    private boolean getInitData() {
        return articleId > 0;
    }

    private void getWikiArticleDetail() {
        startProgress();
        WikiRequestManager.getWikiArticleDetail(this, articleId, new ArticleDetailLoadListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 为关注而登录：登录后即关注
        if (requestCode == REQUEST_CODE_LOGIN_FOLLOW && resultCode == RESULT_OK && AppInfoUtils.isExistLoginInfo()) {
            // Follows only when the login came from a follow tap, returned RESULT_OK and left
            // login info behind.
            followArticle();
        }
    }

    /**
     * Request code that links a login result back to a follow attempt in onActivityResult.
     */
    private static final int REQUEST_CODE_LOGIN_FOLLOW = 0x601;

    private void checkFollowArticleStatus() {
        // The same call serves three actions with separate listeners: 0 asks for the status, 1
        // follows and 2 unfollows.
        WikiRequestManager.followArticle(this, articleId, 0, new FollowStatusCheckListener(this));
    }

    private void unFollowArticle() {
        WikiRequestManager.followArticle(this, articleId, 2, new UnFollowArticleListener(this));
    }

    private void followArticle() {
        WikiRequestManager.followArticle(this, articleId, 1, new FollowArticleListener(this));
    }

    @Override
    public void onUserLogin() {
        // The login may happen on another screen, so the status is asked again to make the toolbar
        // title match the new user.
        checkFollowArticleStatus();
    }
    @Override
    public void onUserLogout() {
        // With no user nothing is followed, so the item is reset here without a request.
        setUnFollowStatus();
    }

    private void setUnFollowStatus() {
        isFocused = false;
        // isFocused is set together with the title, so the next tap picks the right action.
        wellebexToolBar.getMenu().findItem(R.id.wikiMenuCollect).setTitle(R.string.wellebex_wiki_follow);
    }

    private void setFollowStatus() {
        isFocused = true;
        wellebexToolBar.getMenu().findItem(R.id.wikiMenuCollect).setTitle(R.string.wellebex_wiki_followed);
    }

    @Override
    public void onDestroy() {
        // Only the user manager is unregistered. This screen posts FavArticleUpdateEvent but never
        // registers with EventBus.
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

        // The instanceof check skips any view whose tag is not the share panel's dialog.
        @Override
        public void onClickEffective(View paramView) {
            // 取消：关闭分享面板
            if (paramView.getTag() instanceof Dialog) {
                ((Dialog) paramView.getTag()).dismiss();
            }
        }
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
            // Every item except follow goes to a new ShareAndFontMenuClickListener. It handles
            // share and font and returns false for anything else.
            if (item.getItemId() != R.id.wikiMenuCollect) {// 分享、字号
                return new ShareAndFontMenuClickListener(WikiArticleDetailActivity.this).onMenuItemClick(item);
            }
            // 关注需要登录
            if (!AppInfoUtils.isExistLoginInfo()) {
                // Opens login for a result. onActivityResult follows the article if the login
                // worked.
                openLoginActivityForResult(REQUEST_CODE_LOGIN_FOLLOW);
            } else if (isFocused) {
                unFollowArticle();
            } else {
                followArticle();
            }
            // The follow item is consumed in every branch.
            return true;
        }
    };

    /**
     * @explain:获取文章详情的回调
     */
    static class ArticleDetailLoadListener implements IHttpRequestListener<WikiArticleDetailRes> {
        static {
            fixHelper.fixfunc(new int[]{422, 423, 424});
        }

        final WikiArticleDetailActivity activity;

        ArticleDetailLoadListener(WikiArticleDetailActivity activity2) {
            this.activity = activity2;
        }

        @Override
        public void onFail(String errorNO, String errorInfo) {
            // The progress indicator is ended first, whatever the outcome.
            WikiArticleDetailActivity.access$000(activity);
            // Shows the fail view. A click on it runs getWikiArticleDetail again, which restarts
            // the progress indicator.
            View fail = WikiArticleDetailActivity.access$100(activity, WikiArticleDetailActivity.access$200(true));
            if (fail != null) {
                fail.setOnClickListener(new RetryClickListener(this));
            }
            Toast.makeText(activity, errorInfo, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onSuccess(WikiArticleDetailRes obj, List<WikiArticleDetailRes> list, String resultNo) {
            WikiArticleDetailActivity.access$000(activity);
            if (obj == null) {
                // A success with no body is handled as a failure, and resultNo becomes the toast
                // text.
                onFail("-1", resultNo);
                return;
            }
            WikiArticleDetailActivity.access$100(activity, WikiArticleDetailActivity.access$200(false));
            // The content is filled in after the success view is shown.
            WikiArticleDetailActivity.access$300(activity).initArticleInfo(obj);
        }
    }

    /**
     * @explain:文章详情回调中使用的点击监听
     */
    static class RetryClickListener extends OnClickEffectiveListener {
        static {
            fixHelper.fixfunc(new int[]{2258, 1});
        }

        final ArticleDetailLoadListener parent;

        RetryClickListener(ArticleDetailLoadListener wikiArticleDetailActivity$2) {
            this.parent = wikiArticleDetailActivity$2;
        }

        @Override
        public void onClickEffective(View view) {
            // 重新获取文章详情
            WikiArticleDetailActivity.access$400(parent.activity);
        }
    }

    /**
     * @explain:查询是否已关注文章的回调
     */
    static class FollowStatusCheckListener implements IHttpRequestListener<Boolean> {
        final WikiArticleDetailActivity activity;

        FollowStatusCheckListener(WikiArticleDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(Boolean obj, List<Boolean> list, String resultNo) {
            // Boolean.TRUE.equals treats null as not followed, so the title falls back to the
            // follow state.
            if (Boolean.TRUE.equals(obj)) {
                WikiArticleDetailActivity.access$500(activity);
            } else {
                WikiArticleDetailActivity.access$600(activity);
            }
        }

        @Override
        public void onFail(String errorNO, String errorInfo) {
            // A failed status query also shows the not-followed state.
            WikiArticleDetailActivity.access$600(activity);
        }
    }

    /**
     * @explain:关注按钮的回调
     */
    static class FollowArticleListener implements IHttpRequestListener<Boolean> {
        static {
            fixHelper.fixfunc(new int[]{76, 77, 78});
        }

        final WikiArticleDetailActivity activity;

        FollowArticleListener(WikiArticleDetailActivity activity2) {
            this.activity = activity2;
        }

        @Override
        public void onFail(String errorNO, String errorInfo) {
            // On failure, isFocused and the toolbar title stay as they were.
            Toast.makeText(activity, errorInfo, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onSuccess(Boolean obj, List<Boolean> list, String resultNo) {
            // The returned Boolean is not checked here. Any success call sets the followed state.
            WikiArticleDetailActivity.access$500(activity);
            // 我的百科列表需要刷新
            EventBus.getDefault().post(new FavArticleUpdateEvent());
        }
    }

    /**
     * @explain:取消关注回调
     */
    static class UnFollowArticleListener implements IHttpRequestListener<Boolean> {
        static {
            fixHelper.fixfunc(new int[]{83, 84, 85});
        }

        final WikiArticleDetailActivity activity;

        UnFollowArticleListener(WikiArticleDetailActivity activity2) {
            this.activity = activity2;
        }

        @Override
        public void onFail(String errorNO, String errorInfo) {
            Toast.makeText(activity, errorInfo, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onSuccess(Boolean obj, List<Boolean> list, String resultNo) {
            // As with following, any success call sets the not-followed state, whatever the
            // returned value.
            WikiArticleDetailActivity.access$600(activity);
            // 我的百科列表需要刷新
            EventBus.getDefault().post(new FavArticleUpdateEvent());
        }
    }

    /**
     * 文章详情标题栏的分享、字号：分享信息取到后(ShareInfoLoadListener)打开分享面板，字号对话框的结果(FontSizeChangeListener)用于正文
     */
    static class ShareAndFontMenuClickListener implements Toolbar.OnMenuItemClickListener {
        final WikiArticleDetailActivity this$0;

        ShareAndFontMenuClickListener(WikiArticleDetailActivity this$0) {
            this.this$0 = this$0;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // If share info is cached, the panel opens at once. Otherwise a progress dialog shows
            // while the info for this article id is fetched, and ShareInfoLoadListener opens the
            // panel when it arrives.
            if (item.getItemId() == R.id.wikiMenuShare) {
                if (WikiArticleDetailActivity.access$700(this$0) != null) {
                    WikiArticleDetailActivity.access$1100(this$0);
                } else {
                    this$0.showProgressDialog();
                    SystemRequestManager.getShareInfoRes(this$0, SystemRequestManager.AppShareEnum.Article, WikiArticleDetailActivity.access$800(this$0),
                            new ShareInfoLoadListener(this));
                }
                return true;
            }
            if (item.getItemId() == R.id.wikiMenuFont) {
                // The dialog starts at the current level. Its callback saves the chosen level
                // through access$1000.
                WikiArticleFontSetDialog dialog = new WikiArticleFontSetDialog(this$0, WikiArticleDetailActivity.access$900(this$0));
                dialog.setArticleFontSizeChageListener(new FontSizeChangeListener(this));
                dialog.show();
                return true;
            }
            // Returning false leaves the item for other handlers.
            return false;
        }
    }

    static class ShareInfoLoadListener implements IHttpRequestListener {
        static {
            fixHelper.fixfunc(new int[]{5113, 5114, 5115});
        }

        final ShareAndFontMenuClickListener parent;

        ShareInfoLoadListener(ShareAndFontMenuClickListener wikiArticleDetailActivity$6) {
            this.parent = wikiArticleDetailActivity$6;
        }

        @Override
        public void onFail(String errorNO, String errorInfo) {
            // The progress dialog shown before the request is hidden on both outcomes.
            parent.this$0.hideProgressDialog();
            Handler_Prompt.showToast(errorInfo);
        }

        @Override
        public void onSuccess(Object obj, List list, String str) {
            // The raw-typed interface method casts its arguments and forwards them to the typed
            // overload below.
            onSuccess((MenuShareRes) obj, (List<MenuShareRes>) list, str);
        }

        public void onSuccess(MenuShareRes obj, List<MenuShareRes> list, String resultNo) {
            parent.this$0.hideProgressDialog();
            // Caches the info so later share taps open the panel without a request.
            WikiArticleDetailActivity.access$702(parent.this$0, obj);
            WikiArticleDetailActivity.access$1100(parent.this$0);
        }
    }

    /**
     * @explain:设置字体监听
     */
    static class FontSizeChangeListener implements WikiArticleFontSetDialog.ArticleFontSizeChageListener {
        static {
            fixHelper.fixfunc(new int[]{5134, 1});
        }

        final ShareAndFontMenuClickListener parent;

        FontSizeChangeListener(ShareAndFontMenuClickListener wikiArticleDetailActivity$6) {
            this.parent = wikiArticleDetailActivity$6;
        }

        @Override
        public void onFontSizeChage(int fontSize) {
            // fontSize is a level, not a pixel size. It is saved and turned into the 85 + 15 *
            // level scale.
            WikiArticleDetailActivity.access$1000(parent.this$0, fontSize);
        }
    }
}
