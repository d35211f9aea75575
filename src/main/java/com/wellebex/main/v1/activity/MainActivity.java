/*
 * Hosts the main screen: a bottom tab bar and fragment area built from the discover configuration,
 * a toolbar and a right-hand drawer menu. The initial position, tab clicks, new intents and
 * DiscoverUpdateEvent all lead to setSelectedFragment. It checks the tab's login flag and swaps in
 * the fragment named by that tab's class string. Pages register callbacks through the article
 * listener setters, and onActivityResult routes login, QR scan and photo results back to them. The
 * current tab index is saved to and restored from the instance-state bundle.
 */
package com.wellebex.main.v1.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.internal.view.menu.ActionMenuItemView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.wellebex.article.v1.entity.DiscoverUpdateEvent;
import com.wellebex.article.v1.listener.IArticleLoginListener;
import com.wellebex.article.v1.listener.IArticlePhotoListener;
import com.wellebex.article.v1.listener.IArticleQrCodeListener;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.core.jsbridge.WellebexCallBackFunction;
import com.wellebex.core.util.AppInfoUtils;
import com.wellebex.core.util.ProviderUtils;
import com.wellebex.core.util.StringHelper;
import com.wellebex.main.R;
import com.wellebex.main.v1.config.AppConfig;
import com.wellebex.main.v1.config.DiscoverConfig;
import com.wellebex.main.v1.entity.config.BottomBarTabConfigEntity;
import com.wellebex.main.v1.entity.config.ViewConfigEntity;
import com.wellebex.main.v1.fragment.MenuFragment;
import com.wellebex.main.v1.listener.MenuDrawerLayoutDrawerListener;
import com.wellebex.main.v1.provider.IScanProvider;
import com.wellebex.main.v1.util.ConstantUtils;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.request.WebNetWorkBus;
import com.wellebex.netbus.v1.response.main.ScanResultRes;
import com.wellebex.search.v1.activity.SearchMainActivity;
import com.wellebex.user.v1.activity.UserLoginActivity;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

public class MainActivity extends WellebexBaseActivity implements IUserStatusListener, IArticlePhotoListener, IArticleLoginListener, IArticleQrCodeListener {
    /**
     * Request codes that onActivityResult uses to tell login and QR scan results apart; photo
     * results are matched by QrScanningActivity.PHOTO_RESULT_CODE instead.
     */
    private static final int LOGIN_REQUEST_CODE = 1666;
    private static final int QRCODE_REQUEST_CODE = 1667;
    @InjectView
    protected DrawerLayout mainDrawerLayout;
    @InjectView
    private Toolbar wellebexToolBar;
    @InjectView
    private LinearLayout mainBarGroup;
    private Fragment menuFragment;
    /**
     * Bundle keys shared by onSaveInstanceState and initBundle.
     */
    private static final String CURRENT_POSITION = "currentPosition";
    private static final String TOOLBAR_TITLE = "toolBarTitle";
    private static final String IS_SHOW_SEARCHBTN = "isShowSearchBtn";
    private static final String IS_SHOW_TOOLBAR = "isShowToolBar";
    private static final String IS_CAN_SILDE = "isCanSlide";
    private static final String INIT_POSITION = "initPosition";
    private PopupWindow mPopupWindow;
    private boolean isTitleClickAble;
    private View.OnClickListener titleViewClickListener;
    private String toolBarTitle;
    private boolean isShowSearchBtn;
    private boolean isShowToolBar;
    private boolean isCanSlide;

    /**
     * toolbar 查询按钮
     */
    private ActionMenuItemView toolBarSearchBtn;
    private boolean isShowScanBtn;
    private int currentSelectedPosition;
    /**
     * Lists indexed by tab position hold fragment class names and, in fragmentLoginPowerList,
     * whether each tab needs a login; both are replaced whenever the tab bar is rebuilt.
     */
    private List<String> fragmentClassList;
    private FragmentManager fragmentManager;

    private List<View.OnClickListener> bottomTabOnClickListener = new ArrayList<>();
    /**
     * The tab that is highlighted when the bar is built and shown first by initLayout; it is
     * restored from the bundle and updated by onNewIntent.
     */
    private int initSelectedPosition = 0;
    private DiscoverConfig discoverConfig;
    private List<Boolean> fragmentLoginPowerList;
    private IScanProvider scanProvider;

    @Override
    protected int getLayoutId() {
        return R.layout.main_module_activity;
    }

    @Override
    protected void onDestroy() {
        // fragmentManager stays null when the configuration was missing and initLayout returned
        // early.
        if (fragmentManager != null) {
            fragmentManager.executePendingTransactions();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful login is reported to the page as the string "success"; a cancelled login
        // reports nothing.
        if (requestCode == LOGIN_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (articleLoginCallBack != null) {
                articleLoginCallBack.onCallBack("success");
            }
        } else if (requestCode == QRCODE_REQUEST_CODE && resultCode == QrScanningActivity.REULST_CODE) {
            //处理扫描结果（在界面上显示）
            if (data != null) {
                // The QR screen returns its own result code rather than RESULT_OK, and its whole
                // extras bundle is handed to the page.
                Bundle resultData = data.getExtras();
                if (resultData != null && articleQrCodeCallBack != null) {
                    articleQrCodeCallBack.onCallBack(resultData);
                }
            }
        } else if ((requestCode == QrScanningActivity.PHOTO_RESULT_CODE && resultCode == Activity.RESULT_OK || resultCode == QrScanningActivity.PHOTO_RESULT_CODE)
                && articlePhotoCallBack != null) {//获取照片：相册的在data中，拍照的存于articlePhotoPath
            // Because && binds tighter than ||, this branch runs for the photo request code with
            // RESULT_OK or for any request returning the photo result code, and only while a photo
            // callback is set. The path comes from the PHOTO_TAKEN_PATH extra, then from the
            // returned content URI, then from the path the page supplied.
            String path = data == null || data.getExtras() == null ? null : data.getExtras().getString(ConstantUtils.PHOTO_TAKEN_PATH);
            if (StringHelper.isEmpty(path)) {
                path = data != null && data.getData() != null ? ProviderUtils.getPath(this, data.getData()) : articlePhotoPath;
            }
            // A Bitmap in the "data" extra is written as JPEG at quality 90 to the page's path and
            // replaces any path found above; a failed write clears the path, so no callback fires.
            Object shot = data == null || data.getExtras() == null ? null : data.getExtras().get("data");
            if (shot instanceof android.graphics.Bitmap && articlePhotoPath != null) {// 相机交回的照片
                try (java.io.OutputStream out = new java.io.FileOutputStream(articlePhotoPath)) {
                    ((android.graphics.Bitmap) shot).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
                    path = articlePhotoPath;
                } catch (java.io.IOException e) {
                    path = null;
                }
            }
            // A null or empty path is dropped, so the page hears nothing in that case.
            if (!StringHelper.isEmpty(path)) {
                articlePhotoCallBack.onCallBack(path);
            }
        }
    }


    @Override
    protected void initLayout() {
        //重新启动后，重走onCreate,注册需要卸载
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);

        AppConfig.getInstance().enableCoreInfo();

        discoverConfig = AppConfig.getInstance().getDiscoverConfig();
        fragmentLoginPowerList = new ArrayList<>();

        // Without the configuration the activity closes and returns before any fragment is
        // selected, and fragmentClassList stays null.
        if (AppConfig.getInstance().isExistDiscoverConfig()) {
            fragmentManager = getSupportFragmentManager();

            initBottomBarTabConfig();

        } else {
            Toast.makeText(MainActivity.this, "discover.xml丢失", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        // Shows the initial tab, which also applies that tab's toolbar menu.
        setSelectedFragment(initSelectedPosition);

    }


    @Override
    public void onResume() {
        super.onResume();
        // The scan permission lookup runs on every resume, but only for a logged-in user; failures
        // are ignored and a null result is not passed on.
        if(AppInfoUtils.isExistLoginInfo()){
            WebNetWorkBus.getCameraAuthPerson(new IHttpRequestListener<ScanResultRes>() {
                @Override
                public void onSuccess(ScanResultRes data, List<ScanResultRes> list, String msg) {
                    if (data != null && scanProvider != null) {
                        scanProvider.setScanResult(data);
                    }
                }

                @Override
                public void onFail(String errorNo, String errorMsg) {

                }
            });
        }
    }

    /**
     * 字段说明 点击底部导航栏的事件
     * 参数
     */
    private class BarTabClickListener implements View.OnClickListener {
        private int clickPosition;
        private BottomBarTabConfigEntity tabInfo;

        /**
         * Captures the tab's index and configuration when the bar is built.
         */
        public BarTabClickListener(int position, BottomBarTabConfigEntity tabInfo) {
            this.clickPosition = position;
            this.tabInfo = tabInfo;

        }

        @Override
        public void onClick(View v) {
            // A tab that needs a login while no user is logged in opens the login screen and stays
            // unselected; clicking the tab that is already selected does nothing.
            boolean isGotoLogin = (tabInfo.isNeedLogined() && !AppInfoUtils.isExistLoginInfo());

            if (isGotoLogin) {
                startActivityForResult(new Intent(MainActivity.this, UserLoginActivity.class), LOGIN_REQUEST_CODE);
            } else if (currentSelectedPosition != clickPosition) {
                //设置基本界面
                setSelectedTab(clickPosition);
                //选择切换fragment
                setSelectedFragment(clickPosition);
            }
        }
    }

    /**
     * 字段说明 初始化隐藏基本布局
     * 参数
     */
    private void initMenuFragment(int toolbarColor, int statusColor) {
        //初始化布局
        menuFragment = new MenuFragment();
        // The transaction is not committed here; it is handed, with the colours, to the drawer
        // listener.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.main_right_container, menuFragment);

        mainDrawerLayout.setDrawerListener(new MenuDrawerLayoutDrawerListener(wellebexToolBar, toolbarColor, statusColor, mainDrawerLayout, transaction));
        // Locked closed so the end drawer cannot be swiped open; openMenu still opens it from
        // code.
        mainDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.END);

    }

    private void setSelectedTab(int clickPosition) {
        // Expects every child of the bar to come from initBottomBarTabConfig with both tab ids;
        // only the clicked position gets the selected image and the theme colour.
        for (int i = 0; i < mainBarGroup.getChildCount(); i++) {
            View tabView = mainBarGroup.getChildAt(i);
            TextView title = (TextView) tabView.findViewById(R.id.iv_bottom_bar_tab_title);

            if (i == clickPosition) {
                ((ImageView) tabView.findViewById(R.id.iv_bottom_bar_tab_image)).setSelected(true);
                title.setTextColor(getResources().getColor(R.color.theme));
            } else {
                ((ImageView) tabView.findViewById(R.id.iv_bottom_bar_tab_image)).setSelected(false);
                title.setTextColor(getResources().getColor(R.color.nav_text));
            }
        }
    }

    /**
     * 字段说明 选择显示fragment
     * 参数
     */
    private void setSelectedFragment(int clickPosition) {
        boolean isLoginCondition;
        String tabUrl;
        // Positions past the end are ignored; e.g. with four tabs, position 4 returns without any
        // change.
        if (clickPosition < fragmentClassList.size()) {
            isLoginCondition = fragmentLoginPowerList.get(clickPosition);
            tabUrl = fragmentClassList.get(clickPosition);
        } else {
            return;
        }
        boolean isGotoLogin = isLoginCondition && !AppInfoUtils.isExistLoginInfo();
        Fragment fragment = null;

        // When a login is required, the current position and fragment stay as they were, so
        // callers that read currentSelectedPosition afterwards still see the old tab.
        if (isGotoLogin) {
            //跳转登录
            Intent loginIntent = new Intent(this, UserLoginActivity.class);
            startActivityForResult(loginIntent, LOGIN_REQUEST_CODE);
            return;
        } else {
            //获取fragment
            fragment = Fragment.instantiate(this, tabUrl);
        }
        // Must be set before setSelectedBaseInfo, which reads this tab's search flag.
        currentSelectedPosition = clickPosition;
        //设置页面信息
        setSelectedBaseInfo();
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        transaction.replace(R.id.main_container, fragment);
        // Allowing state loss lets this run after state has been saved, as from onNewIntent or the
        // update event, without throwing; each call replaces the old fragment with a new instance.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 字段说明 设置基本的信息
     * 参数
     */
    private void setSelectedBaseInfo() {
        // Toolbar visibility comes only from the bundle or its default, not from the tab
        // configuration.
        if (isShowToolBar) {
            showToolbar();
        } else {
            hideToolBar();
        }
        // 配置了搜索按钮的tab：标题栏的搜索打开全局搜索
        isShowSearchBtn = discoverConfig.getBottomTabList().get(currentSelectedPosition).isShowSearchBtn();
        // Clears the menu each time so that switching tabs does not stack search items; the tab
        // list is indexed with currentSelectedPosition, so it must be at least as long as the
        // fragment list.
        wellebexToolBar.getMenu().clear();
        if (isShowSearchBtn) {
            wellebexToolBar.inflateMenu(R.menu.main_menu_search);
            wellebexToolBar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    startActivity(new Intent(MainActivity.this, SearchMainActivity.class));
                    return true;
                }
            });
        }
    }

    /**
     * 字段说明 显示sidemenu fragment界面
     * 参数
     */
    public void openMenu() {
        // Toggles the end drawer rather than only opening it.
        if (isMenuOpen()) {
            mainDrawerLayout.closeDrawer(Gravity.END);

        } else {
            mainDrawerLayout.openDrawer(Gravity.END);

        }
    }

    /**
     * 字段说明 关闭侧边栏
     * 参数
     */
    public void closeMenu() {
        mainDrawerLayout.closeDrawer(Gravity.END);
    }

    /**
     * 字段说明 判断菜单是否打开
     * 参数
     */
    public boolean isMenuOpen() {
        return mainDrawerLayout.isDrawerOpen(Gravity.END);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With the menu open, back closes it and returns without calling super, so the default
        // back handling does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 是否点击了SideMenu的返回键
            if (isMenuOpen()) {
                closeMenu();
                return false;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    private void hideToolBar() {
        wellebexToolBar.setVisibility(View.GONE);
    }


    private void showToolbar() {
        wellebexToolBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initBundle(Bundle bundle) {
        // With no saved bundle, the defaults show the toolbar, hide search and start on tab 0;
        // initSelectedPosition keeps its field default of 0.
        if (bundle != null) {
            currentSelectedPosition = bundle.getInt(CURRENT_POSITION, 0);
            toolBarTitle = bundle.getString(TOOLBAR_TITLE, "");
            isShowSearchBtn = bundle.getBoolean(IS_SHOW_SEARCHBTN, false);
            isShowToolBar = bundle.getBoolean(IS_SHOW_TOOLBAR, true);
            isCanSlide = bundle.getBoolean(IS_CAN_SILDE, true);
            //恢复底部导航栏的高亮位置
            initSelectedPosition = bundle.getInt(INIT_POSITION, 0);
        } else {
            currentSelectedPosition = 0;
            toolBarTitle = "";
            isShowSearchBtn = false;
            isShowToolBar = true;
            isCanSlide = true;
        }
    }


    /**
     * EventBus calls this on the main thread because of its name; it rebuilds the tab bar from the
     * updated configuration and selects the current position again, which is skipped if the new
     * configuration has fewer tabs.
     */
    public void onEventMainThread(DiscoverUpdateEvent event) {
        //更新discover.xml的内容
        List<ViewConfigEntity> viewConfigList = AppConfig.getInstance().getViewConfigList();
        //更新Discover配置
        discoverConfig.updateDiscoverconfig(viewConfigList);
        //重新设置底部tab的内容
        initBottomBarTabConfig();
        //更新当前展示的fragment选择
        setSelectedFragment(currentSelectedPosition);
    }

    /**
     * 字段说明 初始化底部导航条
     * 参数
     */
    private void initBottomBarTabConfig() {
        //清空原有数据
        mainBarGroup.removeAllViews();
        // Removing the old views and listeners first keeps repeated rebuilds from duplicating
        // tabs.
        bottomTabOnClickListener.clear();
        // Each rebuild also creates a new menu fragment and drawer listener with the configured
        // colours.
        initMenuFragment(discoverConfig.getToolbarColor(), discoverConfig.getStatusColor());
        //初始化tab Item
        fragmentClassList = discoverConfig.getFragmentClassList();
        fragmentLoginPowerList = discoverConfig.getFragmentLoginPowerList();
        List<BottomBarTabConfigEntity> bottomTabList = discoverConfig.getBottomTabList();
        //构造tab条
        for (int i = 0; i < bottomTabList.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.main_module_tab_item, mainBarGroup, false);
            TextView title = (TextView) view.findViewById(R.id.iv_bottom_bar_tab_title);
            title.setText(bottomTabList.get(i).getTabName());
            ImageView image = (ImageView) view.findViewById(R.id.iv_bottom_bar_tab_image);
            image.setBackgroundResource(bottomTabList.get(i).getTabLogo());
            // Only initSelectedPosition is highlighted here; the other tabs keep the layout's
            // default look.
            if (i == initSelectedPosition) {
                ((ImageView) (view.findViewById(R.id.iv_bottom_bar_tab_image))).setSelected(true);
                title.setTextColor(getResources().getColor(R.color.theme));
            }
            View.OnClickListener clickListener = new BarTabClickListener(i, bottomTabList.get(i));
            view.setOnClickListener(clickListener);
            bottomTabOnClickListener.add(clickListener);
            // Zero width with weight 1 gives every tab an equal share of the bar.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            mainBarGroup.addView(view, params);
        }


    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The current position is stored under both position keys, so after recreation the
        // highlighted tab and the fragment shown are the same.
        outState.putInt(CURRENT_POSITION, currentSelectedPosition);
        outState.putString(TOOLBAR_TITLE, toolBarTitle);
        outState.putBoolean(IS_SHOW_SEARCHBTN, isShowSearchBtn);
        outState.putBoolean(IS_SHOW_TOOLBAR, isShowToolBar);
        outState.putBoolean(IS_CAN_SILDE, isCanSlide);
        //保存底部导航栏的高亮位置
        outState.putInt(INIT_POSITION, currentSelectedPosition);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String codeKey = intent.getStringExtra(ConstantUtils.CODE_KEY);
        // The CODE_KEY extra is matched against the fragment class names; e.g. a value equal to
        // the third class name selects position 2. If that tab needs a login,
        // currentSelectedPosition stays on the old tab, and so does the highlight set below.
        if (!TextUtils.isEmpty(codeKey) && fragmentClassList.indexOf(codeKey) >= 0) {
            setSelectedFragment(fragmentClassList.indexOf(codeKey));
            initSelectedPosition = currentSelectedPosition;
            setSelectedTab(initSelectedPosition);
        }
    }

    @Override
    public void onUserLogin() {
    }

    @Override
    public void onUserLogout() {
    }

    private WellebexCallBackFunction articlePhotoCallBack;

    @Override
    public void setArticlePhotoCallBack(WellebexCallBackFunction callBack, String photoPath) {
        // The photo path is both the fallback result and the place where a returned camera bitmap
        // is written in onActivityResult.
        this.articlePhotoCallBack = callBack;
        this.articlePhotoPath = photoPath;
    }

    private String articlePhotoPath;

    @Override
    public void setArticleQrCodeCallBack(WellebexCallBackFunction callBack) {
        this.articleQrCodeCallBack = callBack;
    }

    private WellebexCallBackFunction articleLoginCallBack;
    private WellebexCallBackFunction articleQrCodeCallBack;

    @Override
    public void setArticleLoginCallBack(WellebexCallBackFunction callBack, String loginResult) {
        // loginResult is not stored; only the callback is kept, for a successful login.
        this.articleLoginCallBack = callBack;
    }
}
