/*
 * Gives activities a shared frame. initWholeView inflates a wrapper that holds the page content in
 * wholeContainer, a framework toolbar, and progressContainer, an overlay that shows a loading,
 * fail or empty view over the content. The toolbar helpers set the navigation icon, click handling
 * and title, fall back to the activity label when the title is empty, and can add a right-hand
 * menu item. setViewByStatus, startProgress and endProgress all go through setProgress, which
 * swaps a single child into progressContainer; the fail and empty views are inflated only on first
 * use. initWholeView must run first, because the overlay and title methods depend on the
 * containers and title view it looks up.
 */
package com.wellebex.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.abs.param.BaseJSONObject;
import com.wellebex.base.activity.base.BaseActivity;
import com.wellebex.base.contants.BackAwayContants;

import java.util.Iterator;

/**
 *@brief Activity基类，封装了公用方法、自定义TitleBar
 * 使用具体的子类直接继承HundsunBaseActivity
 *
 *setViewByStatus:根据状态设置界面显示, 参数，界面显示状态(SUCCESS_VIEW：成功显示   FAIL_VIEW：失败的时候的显示  EMPTY_VIEW：无数据的时候的显示)
 */
public abstract class WellebexBaseActivity extends BaseActivity {

    /**
     * 内容显示成功
     */
    protected static int SUCCESS_VIEW;
    /**
     * 加载失败
     */
    protected static int FAIL_VIEW;
    /**
     * 页面内容无数据
     */
    protected static int EMPTY_VIEW;


    static {
        fixHelper.fixfunc(new int[]{4373, 4374, 4375, 4376, 4377, 4378, 4379, 4380, 4381, 4382, 4383, 4384, 4385, 4386,
                4387, 4388, 4389, 4390, 4391, 4392, 4393, 4394, 4395, 4396, 4397, 4398, 4399, 4400, 4401, 4402, 4403,
                4404, 4405, 4406, 4407, 4408, 4409, 4410, 4411, 4412});
        // Sets the three status codes when the class loads, so they hold 0, 1 and 2 before any
        // instance calls setViewByStatus.
        initViewConstants();
    }

    /**
     * ToolBar上的标题TextView
     */
    protected TextView toolBarTitleView;
    /** 没有出错的布局 */
    protected LinearLayout wholeContainer;

    /** 加载视图 */
    protected View progressView;
    /** 加载页面的容器 */
    protected LinearLayout progressContainer;
    /**错误提示*/
    protected TextView errorTextView;
    /** 错误图标 */
    protected ImageView errorImageView;

    /** 空页面显示的文字 */
    protected TextView emptyTextView;
    /** 空页面显示的图片 */
    protected ImageView emptyImageView;
    /** 失败、空页面的整体视图 */
    private View failView, emptyView;

    /**
     * Toolbar高度
     */
    protected int toolBarHeight = 0;

    /**
     * Static entry point that reads backOperation from the given activity.
     */
    static BackAwayContants access$000(WellebexBaseActivity activity) {
        return activity.backOperation;
    }

    /**
     * Same read as access$000, under a second name.
     */
    static BackAwayContants access$100(WellebexBaseActivity activity) {
        return activity.backOperation;
    }

    /**
     * Static entry point that runs backConfirmEvent on the given activity.
     */
    static void access$200(WellebexBaseActivity activity) {
        activity.backConfirmEvent();
    }

    /**
     * 初始化页面状态
     */
    static void initViewConstants() {
        // setViewByStatus compares against these values, so any status other than 1 or 2 takes the
        // success branch.
        SUCCESS_VIEW = 0;
        FAIL_VIEW = 1;
        EMPTY_VIEW = 2;
    }


    /**
     * @brief 初始化Bundle参数，用于处理上个页面传递来的数据
     *
     * @param extras
     * 1.初始化参数
     * 2.处理Activity中的Bundle
     */
    protected void initBundle(Bundle extras) {
        // 上个页面可指定返回方式
        if (extras != null && extras.getSerializable("backOperation") instanceof BackAwayContants) {
            // backOperation is replaced only when the extra exists and is a BackAwayContants;
            // otherwise the existing value stays.
            backOperation = (BackAwayContants) extras.getSerializable("backOperation");
        }
    }
    /**
     * @brief 处理Bundle中的参数
     *
     * @param bundle
     * 1.处理Activity中的Bundle
     */
    @Override
    protected void handleBundle(Bundle bundle) {
        // Delegates so a subclass can override initBundle to read more extras; a null bundle is
        // fine because initBundle checks for it.
        initBundle(bundle);
    }
    /**
     * @功能描述 找到控件，初始化Layout
     */
    @Override
    protected void initView() {
        // Builds the frame from getLayoutId() through the no-argument initWholeView.
        initWholeView();
    }
    /**
     * @brief 设置Toolbar，初始化标题、导航图标、其他控件
     */
    protected void setToolBar(Toolbar toolbar) {
        // A null toolbar is tolerated, so callers can pass a findViewById result directly.
        if (toolbar == null) {
            return;
        }
        // Needed because initWholeView leaves the framework toolbar GONE until this call.
        toolbar.setVisibility(View.VISIBLE);
        toolbar.setNavigationIcon(R.drawable.wellebex_frame_back);
        // The default back handler is a WellebexBaseActivityClosure holding this activity; the
        // four-argument overload may replace it.
        toolbar.setNavigationOnClickListener(new WellebexBaseActivityClosure(this));
        // Fills in the activity label only when no title has been set yet.
        setTitle(toolbar);
    }

    /** 带标题、是否显示返回键、返回键点击（null 时按 backOperation 处理）的形式 */
    protected void setToolBar(Toolbar toolbar, String title, boolean showNavigation, View.OnClickListener navigationListener) {
        setToolBar(toolbar);
        // Runs even for a null toolbar, because setTitle(String) looks the toolbar up itself. It
        // overwrites any label set by setToolBar.
        setTitle(title);
        if (toolbar == null) {
            return;
        }
        // Hiding the icon ignores navigationListener. A null listener keeps the default handler
        // from setToolBar(Toolbar).
        if (!showNavigation) {
            toolbar.setNavigationIcon(null);
        } else if (navigationListener != null) {
            toolbar.setNavigationOnClickListener(navigationListener);
        }
    }

    /** AppCompat 形式：同 setToolBar */
    public void setSupportActionBar(Toolbar toolbar) {
        setToolBar(toolbar);
    }

    protected void setMToolbar(Toolbar toolbar) {
        setToolBar(toolbar);
    }
    /**
     * 设置Toolbar，初始化标题、导航图标、其他控件
     */
    protected void setToolBar(Toolbar toolbar, int resultCode) {
        setToolBar(toolbar);
        // The result code is stored up front, so it is what the caller receives unless the page
        // calls setResult again before finishing.
        setResult(resultCode);
    }
    /**
     * 获取标题控件，处理标题相关
     */
    public TextView getTitleView() {
        return toolBarTitleView;
    }
    /**
     * 设置标题
     */
    public void setTitle(String title) {
        // The toolbar is looked up on each call. Text goes to the custom title view when
        // initWholeView found one, otherwise to the toolbar's own title. Either way the toolbar is
        // made visible.
        Toolbar toolbar = (Toolbar) findViewById(R.id.wellebexToolBar);
        if (toolBarTitleView != null) {
            toolBarTitleView.setText(title);
        } else if (toolbar != null) {
            toolbar.setTitle(title);
        }
        if (toolbar != null) {
            toolbar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * @brief 根据状态返回要显示的View
     */
    protected View setViewByStatus(int status) {
        // Example: status 1 makes getErrorTextView inflate the fail layout on first use, then
        // setProgress puts it in the overlay. Status 0, or any unknown value, hides the overlay
        // and returns wholeContainer.
        if (status == FAIL_VIEW) {
            getErrorTextView();
            setProgress(failView, View.VISIBLE);
        } else if (status == EMPTY_VIEW) {
            getEmptyTextView();
            setProgress(emptyView, View.VISIBLE);
        } else {
            setProgress(null, View.GONE);
            return wholeContainer;
        }
        // The overlay holds only the view just added, so child 0 is the fail or empty view. The
        // result is null before initWholeView has run.
        return progressContainer == null ? null : progressContainer.getChildAt(0);
    }

    /**
     * 初始化Activity整体布局
     * @param layoutResID 内容页面布局文件
     */
    protected void initWholeView(int layoutResID) {
        // Inflated without a parent; setContentView at 234 supplies the root layout parameters.
        View whole = LayoutInflater.from(this).inflate(R.layout.wellebex_frame_whole, null);
        wholeContainer = (LinearLayout) whole.findViewById(R.id.wellebexWholeContainer);
        progressContainer = (LinearLayout) whole.findViewById(R.id.wellebexProgressContainer);
        View frameToolbar = whole.findViewById(R.id.wellebexToolBar);
        if (layoutResID != 0) {
            // A layoutResID of 0 gives an empty content area, which setNoToolbar can fill later.
            LayoutInflater.from(this).inflate(layoutResID, wholeContainer, true);
        }
        // A toolbar id inside wholeContainer means the page brings its own bar. Removing the
        // framework copy leaves one view with that id, so the lookup at 235 finds the page's
        // toolbar.
        if (wholeContainer.findViewById(R.id.wellebexToolBar) != null) {
            // 页面布局自带标题栏：不用框架的
            ((ViewGroup) frameToolbar.getParent()).removeView(frameToolbar);
        } else {
            // 框架的标题栏在 setToolBar / setTitle 时显示
            frameToolbar.setVisibility(View.GONE);
        }
        setContentView(whole);
        Toolbar toolbar = (Toolbar) findViewById(R.id.wellebexToolBar);
        // The title view is searched only inside the surviving toolbar. A page toolbar without
        // wellebexToolBarTitle leaves this null, and titles then go through Toolbar.setTitle.
        toolBarTitleView = toolbar == null ? null : (TextView) toolbar.findViewById(R.id.wellebexToolBarTitle);
        // The framework toolbar is GONE at this point, so only a visible page toolbar gets its
        // default title here.
        if (toolBarTitleView != null && toolbar.getVisibility() == View.VISIBLE) {
            setTitle(toolbar);
        }
        // Clearing these caches makes the next startProgress or lazy getter inflate fresh views
        // under the new progressContainer.
        progressView = null;
        errorTextView = null;
        emptyTextView = null;
        // Hands the whole inflated tree to injectViews after the content view is set.
        injectViews(this, whole);
    }

    /**
     * 初始化Activity整体布局
     * @param layoutResID 内容页面布局文件
     * @param title 头部标题
     */
    protected void initWholeView(int layoutResID, CharSequence title) {
        // Delegates with no icon and no right-hand item.
        initWholeView(layoutResID, title, 0, false);
    }

    /**
     * 初始化Activity整体布局
     * @param layoutResID 内容页面布局文件
     * @param title 头部标题
     * @param showRight 是否显示右边icon功能
     */
    protected void initWholeView(int layoutResID, CharSequence title, boolean showRight) {
        initWholeView(layoutResID, title, 0, showRight);
    }

    /**
     * 初始化Activity整体布局,设置显示右侧图标
     * @param layoutResID 内容页面布局文件
     * @param title 头部标题
     * @param functionIconId 右边iconId
     */
    protected void initWholeView(int layoutResID, CharSequence title, int functionIconId) {
        // Passing an icon id always turns the right-hand item on.
        initWholeView(layoutResID, title, functionIconId, true);
    }

    /**
     * @param layoutResID 内容页面布局文件
     * @param title 头部标题的字符串
     * @param iconId 右上角图标的ID
     * @param showRight 是否显示右上角
     */
    protected void initWholeView(int layoutResID, CharSequence title, int iconId, boolean showRight) {
        initWholeView(layoutResID, title, iconId, showRight, MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    /**
     * @param layoutResID 内容页面布局文件
     * @param title 头部标题的字符串
     * @param iconId 右上角图标的ID
     * @param showRight 是否显示右上角
     */
    protected void initWholeView(int layoutResID, CharSequence title, int iconId, boolean showRight, int displayStyle) {
        // The layout is built first so the toolbar exists. The explicit title then overrides the
        // label that setToolBar filled in.
        initWholeView(layoutResID);
        Toolbar toolbar = (Toolbar) findViewById(R.id.wellebexToolBar);
        setToolBar(toolbar);
        if (title != null) {
            setTitle(title.toString());
        }
        if (showRight && toolbar != null) {
            // 右侧功能按钮：菜单项 R.id.wellebexToolBarRight，点击交给页面的 Toolbar.OnMenuItemClickListener
            MenuItem item = toolbar.getMenu().add(0, R.id.wellebexToolBarRight, 0, "");
            // An iconId of 0 leaves an item with no icon and an empty title.
            if (iconId != 0) {
                item.setIcon(iconId);
            }
            item.setShowAsAction(displayStyle);
            // Clicks are wired only when the activity itself implements the listener; otherwise
            // the page must set one.
            if (this instanceof Toolbar.OnMenuItemClickListener) {
                toolbar.setOnMenuItemClickListener((Toolbar.OnMenuItemClickListener) this);
            }
        }
    }

    /**
     * 初始化Activity整体布局
     * @param layoutResID 内容页面布局文件
     * @param titleId 头部标题的字符串
     */
    protected void initWholeView(int layoutResID, int titleId) {
        // Resolves the string resource, then follows the CharSequence path.
        initWholeView(layoutResID, getString(titleId));
    }

    protected void initWholeView() {
        initWholeView(getLayoutId());
    }
    /**
     * 初始化
     * @param layoutResID 加载布局ID
     * @param titleId 头部标题的字符串
     * @param iconId 右边iconId
     */
    protected void initWholeView(int layoutResID, int titleId, int iconId) {
        initWholeView(layoutResID, getString(titleId), iconId);
    }

    /**
     * 初始化Activity整体布局
     * @param layoutResID 加载布局ID
     * @param title 头部标题的字符串
     * @param showRight 是否显示右边icon功能
     */
    protected void initWholeView(int layoutResID, int title, boolean showRight) {
        initWholeView(layoutResID, getString(title), showRight);
    }

    /**
     * 初始化整个VIEW的方法
     * @param layoutResID 加载布局ID
     * @param leftTitle 左侧title
     * @param leftTitleColor 左侧title 颜色
     * @param rightTitle 右侧title
     * @param rightTitleColor 右侧title颜色
     * @param showRight 是否显示右侧控件
     * @param iconId 右侧icon
     */
    protected void initWholeView(int layoutResID, CharSequence leftTitle, int leftTitleColor, CharSequence rightTitle, int rightTitleColor, boolean showRight,
            int iconId) {
        initWholeView(layoutResID, leftTitle, iconId, showRight);
        // A color of 0 means keep the default, so fully transparent black cannot be chosen here.
        if (toolBarTitleView != null && leftTitleColor != 0) {
            toolBarTitleView.setTextColor(leftTitleColor);
        }
        Toolbar toolbar = (Toolbar) findViewById(R.id.wellebexToolBar);
        // The item exists only when showRight was true and a toolbar was found.
        MenuItem item = toolbar == null ? null : toolbar.getMenu().findItem(R.id.wellebexToolBarRight);
        if (item != null && rightTitle != null) {
            SpannableString text = new SpannableString(rightTitle);
            if (rightTitleColor != 0) {
                // The span covers the whole text; a rightTitleColor of 0 leaves the default color.
                text.setSpan(new ForegroundColorSpan(rightTitleColor), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            item.setTitle(text);
        }
    }



    /**
     * @功能描述 打开首页
     */
    public void openHomeActivity() {
        Intent intent = new Intent().setClassName(this, "com.wellebex.main.v1.activity.MainActivity");
        // CLEAR_TOP with SINGLE_TOP reuses a running home activity and closes the ones above it;
        // finish() then closes this page too.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    public void openLoginActivity(BaseJSONObject para) {
        startActivity(getLoginIntent(para));
    }

    /** 登录页 Intent：para 的各项作为字符串参数传入 */
    private Intent getLoginIntent(BaseJSONObject para) {
        Intent intent = new Intent().setClassName(this, "com.wellebex.user.v1.activity.UserLoginActivity");
        if (para != null) {
            for (Iterator<String> keys = para.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // optString turns every value into a string, so numbers and booleans arrive as
                // string extras. A null para adds no extras.
                intent.putExtra(key, para.optString(key));
            }
        }
        return intent;
    }

    public void openLoginActivity() {
        openLoginActivity(null);
    }

    public void openLoginActivityForResult(final BaseJSONObject para, int requestCode) {
        startActivityForResult(getLoginIntent(para), requestCode);
    }

    public void openLoginActivityForResult(int requestCode) {
        openLoginActivityForResult(null, requestCode);
    }

    public void launchActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(this, cls), requestCode);
    }

    /**
     * 获取视图ID
     * @param viewName
     * @param defType
     * @return
     */
    protected int getResourcesId(String viewName, String defType) {
        try {
            // Reads a field of the generated R class, for example ("title", "string") reads
            // R$string.title. On any failure it falls back to getIdentifier, which returns 0 for
            // an unknown name.
            return Class.forName("com.wellebex.R$" + defType).getField(viewName).getInt(null);
        } catch (Exception e) {
            return getResources().getIdentifier(viewName, defType, getPackageName());
        }
    }

    /**
     * 得到View实例
     * @return
     */
    protected TextView getErrorTextView() {
        // The default fail layout is inflated once and not attached; setCustomFailView records it.
        // The result stays null while progressContainer is null.
        if (errorTextView == null && progressContainer != null) {
            setCustomFailView(LayoutInflater.from(this).inflate(R.layout.wellebex_frame_fail, progressContainer, false));
        }
        return errorTextView;
    }

    /**
     * 得到View实例
     * @return
     */
    protected ImageView getErrorImageView() {
        // Builds the fail view if needed; the image is null when that layout has no
        // wellebexErrorImage.
        getErrorTextView();
        return errorImageView;
    }

    /**
     * 得到View实例
     * @return
     */
    protected TextView getEmptyTextView() {
        if (emptyTextView == null && progressContainer != null) {
            setCustomEmptyView(LayoutInflater.from(this).inflate(R.layout.wellebex_frame_empty, progressContainer, false));
        }
        return emptyTextView;
    }

    /**
     * 得到View实例
     * @return
     */
    protected ImageView getEmptyImageView() {
        // Builds the empty view if needed; the image may be null in the same way.
        getEmptyTextView();
        return emptyImageView;
    }

    /**
     * 启动加载中
     */
    protected void startProgress() {
        if (progressView == null && progressContainer != null) {
            // Inflated once per initWholeView and reused on later calls.
            progressView = LayoutInflater.from(this).inflate(R.layout.wellebex_frame_progress, progressContainer, false);
        }
        setProgress(progressView, View.VISIBLE);
    }
    /**
     * 结束加载中，即关闭遮盖
     */
    protected void endProgress() {
        setProgress(null, View.GONE);
    }
    private void setProgress(View view, int state) {
        if (progressContainer == null) {
            return;
        }
        // Clearing first keeps the overlay at one child at most.
        progressContainer.removeAllViews();
        if (view != null) {
            // The view may still be attached from an earlier call. Detaching it avoids the
            // IllegalStateException that addView throws for a child that already has a parent.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            // -1 is MATCH_PARENT in both directions, so the child fills the overlay.
            progressContainer.addView(view, new LinearLayout.LayoutParams(-1, -1));
        }
        // 页面自带标题栏时遮盖不挡住标题栏
        View toolbar = wholeContainer.findViewById(R.id.wellebexToolBar);
        ((ViewGroup.MarginLayoutParams) progressContainer.getLayoutParams()).topMargin =
                toolbar != null && toolbar.getVisibility() == View.VISIBLE ? getToolBarHeight() : 0;
        // The framework toolbar sits outside wholeContainer, so only a visible page toolbar pushes
        // the overlay down by getToolBarHeight, keeping that bar uncovered.
        progressContainer.setVisibility(state);
    }
    /**
     * 设置头部标题
     * @param idStr 头部标题
     */
    @Override
    public void setTitle(int idStr) {
        // Resolves the resource and reuses setTitle(String), so the custom title view is honoured.
        setTitle(getString(idStr));
    }
    /**
     * 设置头部标题
     */
    private void setTitle(final Toolbar toolbar) {
        // 标题为空时用页面的 label
        CharSequence title = toolBarTitleView != null ? toolBarTitleView.getText() : toolbar.getTitle();
        // An empty title falls back to the activity label, or to "" when getTitle() is null.
        if (title == null || title.length() == 0) {
            setTitle(getTitle() == null ? "" : getTitle().toString());
        }
    }

    /**
     * 设置自定义的EmptyView
     */
    protected void setCustomEmptyView(View view) {
        emptyTextView = (TextView) view.findViewById(R.id.wellebexEmptyText);
        emptyImageView = (ImageView) view.findViewById(R.id.wellebexEmptyImage);
        if (emptyTextView == null) {
            // A placeholder keeps emptyTextView non-null, which also stops getEmptyTextView from
            // replacing this custom view.
            emptyTextView = new TextView(this);
        }
        emptyView = view;
    }

    /**
     * 设置自定义的FailView
     */
    protected void setCustomFailView(View view) {
        errorTextView = (TextView) view.findViewById(R.id.wellebexErrorText);
        errorImageView = (ImageView) view.findViewById(R.id.wellebexErrorImage);
        if (errorTextView == null) {
            // Same placeholder rule for the fail view, which protects the custom view from
            // getErrorTextView.
            errorTextView = new TextView(this);
        }
        failView = view;
    }
    /**
     * @功能描述 不需要Toolbar
     * @param view 新加的需要显示的内容
     */
    protected void setNoToolbar(View view) {
        View toolbar = findViewById(R.id.wellebexToolBar);
        if (toolbar != null) {
            toolbar.setVisibility(View.GONE);
        }
        // The new view replaces everything in wholeContainer and is passed to injectViews like the
        // initial tree.
        if (view != null && wholeContainer != null) {
            wholeContainer.removeAllViews();
            wholeContainer.addView(view, new LinearLayout.LayoutParams(-1, -1));
            injectViews(this, view);
        }
    }


    public int getToolBarHeight() {
        // 0 means not loaded yet; the dimension is read once and cached.
        if (toolBarHeight == 0) {
            toolBarHeight = getResources().getDimensionPixelSize(R.dimen.wellebex_frame_toolbar_height);
        }
        return toolBarHeight;
    }
    /**
     * 获取StatusBar的高度
     * */
    public int getStatusBarHeight() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Looks up the system dimension by name; returns 0 when it is absent.
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    @Override
    protected void onDestroy() {
        // Clears and hides the overlay before the activity is torn down.
        endProgress();
        super.onDestroy();
    }
}
