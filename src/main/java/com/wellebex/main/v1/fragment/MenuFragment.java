/*
 * Builds the main screen's side menu: a user header, five fixed menu rows and a version label, and
 * routes taps to account, settings, contact-list and upgrade screens. Each row carries a
 * MenuItemConfigEntity tag whose id is the row's string resource, and one shared click listener
 * branches on that id. Every resume refreshes the header and runs a throttled upgrade check, and
 * the user manager's login and logout callbacks refresh the header too. Download results arrive
 * over EventBus in onEventMainThread. Separate closure classes reach the fragment's fields and
 * dialog methods through the static accessor methods.
 */
package com.wellebex.main.v1.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.ali.fixHelper;
import com.wellebex.abs.param.BaseJSONObject;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.core.adapter.ListViewDataAdapter;
import com.wellebex.core.download.FileDownloader;
import com.wellebex.core.download.FileResultEntity;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.main.R;
import com.wellebex.main.v1.entity.config.MenuItemConfigEntity;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.netbus.v1.request.SystemRequestManager;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.response.menu.CallPhoneMsgRes;
import com.wellebex.netbus.v1.response.menu.UpgradeMsgRes;
import com.wellebex.ui.materialdialogs.MaterialDialog;
import com.wellebex.ui.roundImageView.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;

import de.greenrobot.event.EventBus;

/**
 * 功能：菜单Fragment
 */
public class MenuFragment extends WellebexBaseFragment implements IUserStatusListener {

    @InjectView
    private RoundedImageView menuUserLogoIv;
    @InjectView
    private TextView menuUserNameTv;
    @InjectView
    private View menuUserContainer;
    @InjectView
    private LinearLayout menuItemContainer;
    @InjectView
    private TextView menuAppVersionTv;

    private DisplayImageOptions imageOption;

    /**
     * Time in milliseconds of the last upgrade request; it starts at 0, so the first check always
     * goes out.
     */
    private long checkUpdateTime; //获取更新时间
    /**
     * 30 × 60 × 1000 = 1,800,000 ms is the minimum gap between background upgrade checks;
     * user-started checks ignore it.
     */
    private static final int UPDATE_INTERVAL = 30 * 60 * 1000; //更新定时
    private MaterialDialog downloadDialog;
    /**
     * Set to true when the update dialog is shown; closure classes read and write it through
     * access$1600 and access$1602.
     */
    private boolean isDialogShow = false; //用于标记dialog是否已经显示

    private ListViewDataAdapter<CallPhoneMsgRes> mAdapter;

    OnClickEffectiveListener menuItemClickListener = new OnClickEffectiveListener() {
        // 方法体由热修复框架注册的本地实现提供
        static {
            fixHelper.fixfunc(new int[]{3669, 1});
        }

        @Override
        public void onClickEffective(View v) {
            // The header is tested first because rows are the only views given a
            // MenuItemConfigEntity tag here, so reading a menu id from the header would fail.
            if (v == menuUserContainer) {
                if (WellebexUserManager.isUserRealLogined()) {
                    startActivity(new Intent().setClassName(access$000(MenuFragment.this), "com.wellebex.user.v1.activity.UserInfoActivity"));
                } else {
                    access$100(MenuFragment.this).openLoginActivity();
                }
                return;
            }
            // The menu id is the row's name string resource, set in initMenuItem, so the branches
            // compare against R.string ids.
            int menuId = ((MenuItemConfigEntity) v.getTag()).getMenuId();
            if (menuId == R.string.home_menu_phone) {
                getCallPhoneList();
            } else if (menuId == R.string.home_menu_upgrade) {
                // true marks a user-started check, which bypasses the 30-minute throttle in
                // getUpgradeMsgRes.
                getUpgradeMsgRes(true);
            } else if (menuId == R.string.home_menu_setting) {
                startActivity(new Intent().setClassName(access$200(MenuFragment.this), "com.wellebex.user.v1.activity.UserSettingActivity"));
            } else if (menuId == R.string.home_menu_patient || menuId == R.string.security_title) {
                // The security and patient rows share one login gate; only the target activity
                // differs.
                String action = menuId == R.string.security_title ? "com.wellebex.security.v1.activity.SecuritySecretMainActivity"
                        : "com.wellebex.patient.v1.activity.PatientListActivity";
                if (WellebexUserManager.isUserRealLogined()) {
                    startActivity(new Intent().setClassName(access$000(MenuFragment.this), action));
                } else {// 登录后打开本项的界面
                    BaseJSONObject para = new BaseJSONObject();
                    para.put("forwardAction", action);
                    access$100(MenuFragment.this).openLoginActivity(para);
                }
            }
        }
    };

    // 注册本类本地方法的热修复实现
    static {
        fixHelper.fixfunc(new int[]{778, 779, 780, 781, 782, 783, 784, 785, 786, 787, 788, 789, 790, 791});
    }

    /**
     * Static helpers that let the anonymous listener and the closure classes reach mParent and the
     * other private state of a given fragment.
     */
    static WellebexBaseActivity access$000(MenuFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$100(MenuFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$1000(MenuFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$1100(MenuFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$1200(MenuFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$1300(MenuFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$1400(MenuFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$1500(MenuFragment fragment) {
        return fragment.mParent;
    }

    static boolean access$1600(MenuFragment fragment) {
        return fragment.isDialogShow;
    }

    /**
     * Writes isDialogShow and returns the written value, so a caller can use it as an assignment
     * expression.
     */
    static boolean access$1602(MenuFragment fragment, boolean value) {
        fragment.isDialogShow = value;
        return value;
    }

    /**
     * Lets a closure open the update dialog once an upgrade reply is handled.
     */
    static void access$1700(MenuFragment fragment, UpgradeMsgRes upgradeMsgRes) {
        fragment.showUpdateDialog(upgradeMsgRes);
    }

    static WellebexBaseActivity access$1800(MenuFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$1900(MenuFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$200(MenuFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$2000(MenuFragment fragment) {
        return fragment.mParent;
    }

    /**
     * Lets a closure start the download dialog with the path, title, forced flag and notes from
     * the update dialog.
     */
    static void access$2100(MenuFragment fragment, String downloadPath, CharSequence title, boolean isFource, String content) {
        fragment.showDownloadDialog(downloadPath, title, isFource, content);
    }

    static WellebexBaseActivity access$2200(MenuFragment fragment) {
        return fragment.mParent;
    }

    static ListViewDataAdapter access$300(MenuFragment fragment) {
        return fragment.mAdapter;
    }

    /**
     * Stores the adapter and returns it, so a closure can assign and use it in one expression.
     */
    static ListViewDataAdapter access$302(MenuFragment fragment, ListViewDataAdapter adapter) {
        fragment.mAdapter = adapter;
        return adapter;
    }

    static WellebexBaseActivity access$400(MenuFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$500(MenuFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$600(MenuFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$700(MenuFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$800(MenuFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$900(MenuFragment fragment) {
        return fragment.mParent;
    }

    @Override
    protected int getLayoutId() { return R.layout.main_fragment_menu; }

    @Override
    protected void initLayout() {
        // Image options must exist before initUserBaseInfo loads the avatar with them.
        initImageLoaderOption();
        initMenuItem();
        menuUserContainer.setOnClickListener(menuItemClickListener);
        // Shows the installed version; showNewVersion later replaces this text when a newer
        // version is reported.
        menuAppVersionTv.setText(getString(R.string.home_menu_version, getAppVersion()));
        // Registration with the user manager drives onUserLogin and onUserLogout and is undone in
        // onDestroy.
        WellebexUserManager.getInstance().register(this);
    }

    /** 菜单项：名称、图标(资源id)，菜单id即名称的资源id */
    private void initMenuItem() {
        int[][] items = {{R.string.home_menu_phone, R.drawable.main_menu_phone}, {R.string.home_menu_upgrade, R.drawable.main_menu_upgrade},
                {R.string.home_menu_setting, R.drawable.main_menu_setting}, {R.string.security_title, R.drawable.main_menu_security},
                {R.string.home_menu_patient, R.drawable.main_menu_patient}};
        // Clears the container so a repeat call does not add the rows twice.
        menuItemContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(mParent);
        for (int[] item : items) {
            MenuItemConfigEntity entity = new MenuItemConfigEntity();
            entity.setMenuId(item[0]);
            entity.setMenuName(item[0]);
            entity.setMenuLogo(item[1]);
            // attachToRoot false applies the container's layout params without attaching the view;
            // addView below attaches it exactly once.
            View row = inflater.inflate(R.layout.main_menu_item, menuItemContainer, false);
            ((TextView) row.findViewById(R.id.menuItemNameTv)).setText(entity.getMenuName());
            ((ImageView) row.findViewById(R.id.menuItemLogoIv)).setImageResource(entity.getMenuLogo());
            // The tag is what the click listener reads back to find the menu id.
            row.setTag(entity);
            row.setOnClickListener(menuItemClickListener);
            menuItemContainer.addView(row);
        }
    }

    private void initImageLoaderOption() {
        // The same placeholder is used while loading, for an empty URL and on failure, and it
        // matches the logged-out avatar.
        imageOption = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.main_tab_mine).showImageForEmptyUri(R.drawable.main_tab_mine)
                .showImageOnFail(R.drawable.main_tab_mine).cacheInMemory(true).cacheOnDisk(true).build();
    }

    /** 用户头部：未登录显示登录按钮，已登录显示昵称(无昵称显示手机号)和头像 */
    private void initUserBaseInfo() {
        if (WellebexUserManager.isUserRealLogined()) {
            WellebexUserManager user = WellebexUserManager.getInstance();
            String name = user.getNickName();
            // Falls back to the phone number when the nickname is null or empty.
            menuUserNameTv.setText(name == null || name.length() == 0 ? user.getPhoneNo() : name);
            ImageLoader.getInstance().displayImage(user.getHeadPhoto(), menuUserLogoIv, imageOption);
        } else {
            menuUserNameTv.setText(R.string.home_menu_login);
            menuUserLogoIv.setImageResource(R.drawable.main_tab_mine);
        }
    }

    private String getAppVersion() {
        try {
            // A failed package lookup returns an empty string, so the labels and the upgrade
            // request get an empty version instead of an exception.
            return mParent.getPackageManager().getPackageInfo(mParent.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    @Override
    public void onUserLogout() { initUserBaseInfo(); }

    @Override
    public void onUserLogin() { initUserBaseInfo(); }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the fragment; the background upgrade check goes out only if 30
        // minutes have passed.
        initUserBaseInfo();
        getUpgradeMsgRes(false);
    }

    @Override
    public void onDestroy() {
        WellebexUserManager.getInstance().unRegister(this);
        // Undoes the registration made in showDownloadDialog.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 功能：获取客户通讯录
     */
    public void getCallPhoneList() { SystemRequestManager.getCallPhoneListRes(mParent, new MenuFragmentClosure2(this)); }

    /**
     * 功能：获取更新信息
     *
     * @param front 是否是前台显示
     */
    public void getUpgradeMsgRes(boolean front) {
        long now = System.currentTimeMillis();
        // Example: a background check at time t sends a request; another at t + 20 min is
        // 1,200,000 ms later, below 1,800,000, so it returns; a front call at t + 20 min always
        // sends.
        if (!front && now - checkUpdateTime < UPDATE_INTERVAL) {
            return;
        }
        // The timestamp is updated before any reply, so a failed request still counts toward the
        // throttle.
        checkUpdateTime = now;
        // Sends the installed version; the reply goes to MenuFragmentClosure3 together with the
        // front flag.
        SystemRequestManager.getUpgradeMsgRes(mParent, getAppVersion(), new MenuFragmentClosure3(this, front));
    }

    /** 有新版本时在版本号后提示 */
    void showNewVersion(UpgradeMsgRes upgradeMsgRes) {
        // Shows the installed version next to the available one from the reply.
        menuAppVersionTv.setText(getString(R.string.home_menu_new_version, getAppVersion(), upgradeMsgRes.getCurUpVersion()));
    }

    /**
     * 功能：显示更新dialog.内容具体请查看UpgradeMsgRes
     *
     * @param upgradeMsgRes
     */
    private void showUpdateDialog(UpgradeMsgRes upgradeMsgRes) {
        isDialogShow = true;
        // Type "1" marks a forced update: the dialog then ignores outside touches and gets no
        // "later" button.
        boolean isFource = "1".equals(upgradeMsgRes.getType());
        String title = getString(R.string.home_menu_upgrade_title, upgradeMsgRes.getCurUpVersion());
        MaterialDialog.Builder builder = new MaterialDialog.Builder(mParent).title(title).content(upgradeMsgRes.getRemark())
                .positiveText(getString(R.string.home_menu_upgrade_now)).autoDismiss(true).canceledOnTouchOutside(!isFource)
                .callback(new MenuFragmentClosure4(this, upgradeMsgRes.getType(), upgradeMsgRes.getPath(), title, upgradeMsgRes.getRemark(), isFource));
        if (!isFource) {
            builder.negativeText(getString(R.string.home_menu_upgrade_later));
        }
        MaterialDialog dialog = builder.build();
        // The dismiss listener runs however the dialog closes, including autoDismiss after the
        // positive button.
        dialog.setOnDismissListener(new MenuFragmentClosure5(this));
        dialog.show();
    }

    /** 下载新版本：进度框(取消即停止下载，强制更新时退出)，下载结果由 onEventMainThread 处理 */
    private void showDownloadDialog(String downloadPath, CharSequence title, boolean isFource, String content) {
        // EventBus 2 throws if the same subscriber registers twice, so a second download in the
        // same fragment checks first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ProgressBar progress = new ProgressBar(mParent);
        progress.setIndeterminate(true);
        // cancelable(false) blocks back and outside-touch dismissal, leaving the Cancel button or
        // a finished download as the only ways to close it.
        downloadDialog = new MaterialDialog.Builder(mParent).title(title)
                .content((content == null ? "" : content + "\n") + getString(R.string.upgrade_downloading)).customView(progress, false)
                .negativeText(getString(R.string.home_menu_cancel)).cancelable(false).build();
        downloadDialog.setOnDismissListener(new MenuFragmentClosure6(this, downloadPath, isFource));
        downloadDialog.show();
        // The download starts only after the dialog is showing, because onEventMainThread drops
        // results when no download dialog is visible.
        FileDownloader.download(mParent, downloadPath);
    }

    /** 下载结束：成功则打开安装界面，失败提示；关闭进度框(已取消的下载不处理) */
    public void onEventMainThread(FileResultEntity fileResultEntity) {
        // If the dialog is gone (cancelled or never shown), a late result is ignored.
        if (downloadDialog == null || !downloadDialog.isShowing()) {
            return;
        }
        if (fileResultEntity.isSuccess()) {
            // Opens the downloaded file with the APK MIME type so the system package installer
            // handles it.
            mParent.startActivity(new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(Uri.fromFile(new File(fileResultEntity.getPath())), "application/vnd.android.package-archive"));
        } else {
            Toast.makeText(mParent, R.string.upgrade_download_fail, Toast.LENGTH_SHORT).show();
        }
        // Dismissing runs the MenuFragmentClosure6 listener set in showDownloadDialog, on success
        // and failure alike.
        downloadDialog.dismiss();
    }
}
