/*
 * Settings screen for the signed-in user. initLayout wires every button and the push switch,
 * registers for login changes, fills the version label and login-only rows, then loads the support
 * phone list. Server replies arrive in the UserSettingActivityClosure listener classes, which
 * reach private members through the static access$ bridges below. Upgrade runs as a chain:
 * getUpgradeMsgRes, then showUpdateDialog, then showDownloadDialog, then the EventBus result in
 * onEventMainThread, while a dismiss listener cancels the download. initLayout must run before any
 * handler can fire, since it attaches them, and onDestroy undoes both registrations.
 */
package com.wellebex.user.v1.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.core.adapter.ListViewDataAdapter;
import com.wellebex.core.download.FileResultEntity;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.response.menu.CallPhoneMsgRes;
import com.wellebex.netbus.v1.response.menu.UpgradeMsgRes;
import com.wellebex.ui.materialdialogs.MaterialDialog;
import com.wellebex.ui.switchbtn.ToggleButton;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.ProgressBar;
import android.widget.Toast;
import com.wellebex.R;
import com.wellebex.core.download.FileDownloader;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.netbus.v1.request.SystemRequestManager;
import com.wellebex.netbus.v1.request.UserRequestManager;
import com.wellebex.netbus.v1.request.UserSettingRequestManager;
import java.io.File;
import de.greenrobot.event.EventBus;

public class UserSettingActivity extends WellebexBaseActivity implements IUserStatusListener {
   
	static {
		fixHelper.fixfunc(new int[]{96, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110});
	}

	/** Accessors used by the listener classes in this package. */
	static void access$000(UserSettingActivity activity) {
		activity.endProgress();
	}

	static int access$100() {
		return SUCCESS_VIEW;
	}

	static void access$1000(UserSettingActivity activity) {
		activity.endProgress();
	}

	static void access$1100(UserSettingActivity activity) {
		activity.loadCallPhoneList();
	}

	static int access$1200() {
		return FAIL_VIEW;
	}

	static View access$1300(UserSettingActivity activity, int status) {
		return activity.setViewByStatus(status);
	}

	static String access$1400(UserSettingActivity activity) {
		return activity.serviceUrl;
	}

	static ToggleButton access$1500(UserSettingActivity activity) {
		return activity.userSettingTbSwitch;
	}

	static void access$1600(UserSettingActivity activity, boolean isOpen) {
		activity.setSwitchStatus(isOpen);
	}

	static void access$1700(UserSettingActivity activity) {
		activity.userLogout();
	}

	static View access$1800(UserSettingActivity activity) {
		return activity.userSettingContainerPush;
	}

	/**
	 * Writes setId and hands back the same value, so a caller can use it as an expression; the
	 * listener classes call these suffixed access$ names directly, so renaming one breaks them.
	 */
	static Long access$1902(UserSettingActivity activity, Long setId) {
		activity.setId = setId;
		return setId;
	}

	static View access$200(UserSettingActivity activity, int status) {
		return activity.setViewByStatus(status);
	}

	static void access$2000(UserSettingActivity activity, UpgradeMsgRes upgradeMsg) {
		activity.showUpdateDialog(upgradeMsg);
	}

	static void access$2100(UserSettingActivity activity, String updateType, CharSequence showContent, boolean isFourceUpdate, String downPath) {
		activity.showDownloadDialog(updateType, showContent, isFourceUpdate, downPath);
	}

	static ListViewDataAdapter access$300(UserSettingActivity activity) {
		return activity.mAdapter;
	}

	/**
	 * Called by the phone-list listener after a non-empty reply; installing the adapter is what
	 * makes the phone button start working.
	 */
	static ListViewDataAdapter access$302(UserSettingActivity activity, ListViewDataAdapter adapter) {
		activity.mAdapter = adapter;
		return adapter;
	}

	static View access$400(UserSettingActivity activity) {
		return activity.userSettingBtnPhone;
	}

	static View access$500(UserSettingActivity activity) {
		return activity.userSettingBtnService;
	}

	static View access$600(UserSettingActivity activity) {
		return activity.userSettingPhoneTopSpace;
	}

	static View access$700(UserSettingActivity activity) {
		return activity.userSettingPhoneTopDivide;
	}

	static View access$800(UserSettingActivity activity) {
		return activity.userSettingPhoneDownDivide;
	}

	static View access$900(UserSettingActivity activity) {
		return activity.userSettingServiceDownDivide;
	}

	@InjectView
	private View userSettingPhoneTopDivide;
	@InjectView
	private View userSettingPhoneTopSpace;
	@InjectView
	private View userSettingPhoneDownDivide;
	@InjectView
	private View userSettingServiceDownDivide;
	@InjectView
	private View userSettingBtnService;
	@InjectView
	private View userSettingBtnUpgrade;
	@InjectView
	private View userSettingBtnFeed;
	@InjectView
	private View userSettingBtnHelp;
	@InjectView
	private View userSettingBtnPhone;
	@InjectView
	private View userSettingContainerPush;
	@InjectView
	private View userSettingBtnShare;
	@InjectView
	private View userSettingBtnAbout;
	@InjectView
	private View userSettingBtnLogout;
	@InjectView
	private View userSettingRlBottom;
	@InjectView
	private TextView userSettingTvVersion;
	@InjectView
	private ToggleButton userSettingTbSwitch;
	@InjectView
	private Toolbar wellebexToolBar;
	
	/**
	 * Stays null until a phone list with at least one entry arrives; tapping the phone button does
	 * nothing while it is null.
	 */
	private ListViewDataAdapter<CallPhoneMsgRes> mAdapter = null;
	
	/**
	 * Read by the phone-list listener and by the service click: while null, the service row is
	 * hidden and its click is ignored.
	 */
	private String serviceUrl = null;
	
	@Override
	protected void initLayout() {
		setToolBar(wellebexToolBar);
		setTitle(R.string.user_setting_title);
		// All eight clickable rows share one listener, which tells them apart by object identity.
		for (View v : new View[]{userSettingBtnService, userSettingBtnUpgrade, userSettingBtnFeed, userSettingBtnHelp, userSettingBtnPhone,
				userSettingBtnShare, userSettingBtnAbout, userSettingBtnLogout}) {
			v.setOnClickListener(viewOnClickListener);
		}
		// Each flip is sent to the server at once; Closure5 keeps the flipped value as open, so it
		// can restore the switch to !open on failure or apply the server's answer on success.
		userSettingTbSwitch.setOnToggleChanged(on -> WellebexUserManager.updateHosUserPushSetting(this, on, new UserSettingActivityClosure5(this, on)));
		// Registering lets onUserLogin and onUserLogout react while this page is open; onDestroy
		// removes it.
		WellebexUserManager.getInstance().register(this);
		initViewInfo();
		// The phone list loads whether or not the user is signed in, unlike the push setting.
		loadCallPhoneList();
	}

	@Override
	public void onUserLogin() {
		// Re-runs the login-dependent setup, so the bottom rows and push switch appear after a
		// sign-in made elsewhere.
		initViewInfo();
	}

    @Override
    public void onUserLogout() {
        // 已退出登录: 清除用户相关设置并回到上一页
        resetUserExtraInfo();
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_setting_activity;
    }
    
    private void initViewInfo() {
        // The version label and the upgrade request both use getAppVersion, which yields an empty
        // string if the package lookup fails.
        userSettingTvVersion.setText(getString(R.string.home_menu_version, getAppVersion()));
        boolean logined = WellebexUserManager.isUserRealLogined();
        userSettingRlBottom.setVisibility(logined ? View.VISIBLE : View.GONE);
        // The push row stays hidden until Closure4 gets a reply, so the switch is never shown in
        // an unknown state; if the request fails, it stays hidden.
        userSettingContainerPush.setVisibility(View.GONE);
        if (logined) {
            getUserPushSetting();
        }
    }

    private String getAppVersion() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
    
    private Long setId;
    
    /** 登出 */
    private void userLogout() {
        showProgressDialog();
        // Closure3 hides the progress dialog and clears the stored user on success and on failure
        // alike; this method itself does not close the page.
        UserRequestManager.userLogoutRes(this, new UserSettingActivityClosure3(this));
    }
    
    /** 加载电话消息 */
    private void loadCallPhoneList() {
        SystemRequestManager.getCallPhoneListRes(this, new UserSettingActivityClosure(this));
    }
    
    /** 从服务器获取检查更新的消息 */
    public void getUpgradeMsgRes() {
        showProgressDialog();
        // Closure6 hides this progress dialog whatever the result. It then shows the update dialog
        // when getIsUpNum is 1, or toasts that the app is current.
        SystemRequestManager.getUpgradeMsgRes(this, getAppVersion(), new UserSettingActivityClosure6(this));
    }

    /**
     * 弹出更新版本对话框
     */
    private void showUpdateDialog(final UpgradeMsgRes upgradeMsg) {
        // Type "1" marks a forced update: there is no Later button and an outside touch cannot
        // cancel. Any other type, null included, gets both buttons and can be dismissed by tapping
        // outside.
        boolean isFource = "1".equals(upgradeMsg.getType());
        String title = getString(R.string.home_menu_upgrade_title, upgradeMsg.getCurUpVersion());
        // Closure7 carries the type, path, remark and forced flag forward, so the download dialog
        // can show the remark and honor the forced flag.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this).title(title).content(upgradeMsg.getRemark())
                .positiveText(getString(R.string.home_menu_upgrade_now)).autoDismiss(true).canceledOnTouchOutside(!isFource)
                .callback(new UserSettingActivityClosure7(this, upgradeMsg.getType(), upgradeMsg.getPath(), title, upgradeMsg.getRemark(), isFource));
        if (!isFource) {
            builder.negativeText(getString(R.string.home_menu_upgrade_later));
        }
        builder.build().show();
    }

    private void showDownloadDialog(String updateType,final CharSequence showContent, boolean isFourceUpdate, final String downPath) {
        // 下载结果由 onEventMainThread 处理
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ProgressBar progress = new ProgressBar(this);
        progress.setIndeterminate(true);
        // Not cancelable by back or outside touch, so Cancel is the user's only way out, and that
        // dismissal runs Closure8.
        downloadDialog = new MaterialDialog.Builder(this).title(getString(R.string.upgrade_downloading))
                .content(showContent == null ? "" : showContent).customView(progress, false)
                .negativeText(getString(R.string.home_menu_cancel)).cancelable(false).build();
        // The dismiss listener fires for every close, including the one onEventMainThread makes
        // after a result, so a forced update finishes the page even after a successful download.
        downloadDialog.setOnDismissListener(new UserSettingActivityClosure8(this, downPath, isFourceUpdate));
        downloadDialog.show();
        // The download starts only after the dialog is showing, because onEventMainThread drops
        // any result that arrives while it is not.
        FileDownloader.download(this, downPath);
    }
    
    /**
     * 下载对话框
     */
    private MaterialDialog downloadDialog;
    
    /**
     * 下载成功 消息接收 更新APK文件
     * @param fileEntity 文件信息
     */
    public void onEventMainThread(FileResultEntity fileEntity) {
        // A result that arrives after the user cancelled finds the dialog gone and is ignored, so
        // a late download never opens the installer.
        if (downloadDialog == null || !downloadDialog.isShowing()) {
            return;
        }
        if (fileEntity.isSuccess()) {
            // Views the downloaded file with the APK MIME type, so the system package installer
            // handles it.
            startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(new File(fileEntity.getPath())),
                    "application/vnd.android.package-archive"));
        } else {
            Toast.makeText(this, R.string.upgrade_download_fail, Toast.LENGTH_SHORT).show();
        }
        // Dismissing triggers Closure8, which cancels the now-finished download and closes the
        // page if the update was forced.
        downloadDialog.dismiss();
    }
    
    /** 获取用户push推送设置 */
    private void getUserPushSetting() {
        // isNativeBegin: 沿用服务端保存的设置
        UserSettingRequestManager.getUserSettingRes(this, WellebexUserManager.getInstance().isUsePush(), true, new UserSettingActivityClosure4(this));
    }
    
    /** 设置通知栏开关状态 */
    private void setSwitchStatus(boolean isOpen) {
        if (isOpen) {
            userSettingTbSwitch.setToggleOn();
        } else {
            userSettingTbSwitch.setToggleOff();
        }
        // The manager's flag mirrors the switch, so other code reading isUsePush sees the last
        // state shown here.
        WellebexUserManager.getInstance().setUsePush(isOpen);
    }

    /** 重置用户额外信息 */
    private void resetUserExtraInfo() {
        // Back to push on, which is also what Closure4 assumes when a reply carries no setting.
        WellebexUserManager.getInstance().setUsePush(true);
    }

    /** 客服电话列表弹窗(列表项点击拨号) */
    private void showCallPhoneDialog() {
        // The dialog gets no item listener; the click listener that Closure1x1 sets on each row
        // does the dialing.
        new AlertDialog.Builder(this).setTitle(R.string.home_menu_phone_title).setAdapter(mAdapter, null)
                .setNegativeButton(R.string.home_menu_cancel, null).show();
    }
    
    /**
     * view的onclick效果监听器都在这写代码
     */
    OnClickEffectiveListener viewOnClickListener = new OnClickEffectiveListener() {
    	
    	static {
    		fixHelper.fixfunc(new int[]{632, 1});
    	}

		@Override
		public void onClickEffective(View v) {
			// Four buttons open screens in com.wellebex.menu.v1.activity named only as strings and
			// started by class name, so a wrong name fails only when tapped.
			String next = v == userSettingBtnFeed ? "FeedbackActivity" : v == userSettingBtnHelp ? "HelpActivity"
					: v == userSettingBtnShare ? "ShareActivity" : v == userSettingBtnAbout ? "AboutActivity" : null;
			if (next != null) {
				startActivity(new Intent().setClassName(UserSettingActivity.this, "com.wellebex.menu.v1.activity." + next));
			} else if (v == userSettingBtnUpgrade) {
				getUpgradeMsgRes();
			} else if (v == userSettingBtnPhone && mAdapter != null) {
				showCallPhoneDialog();
			} else if (v == userSettingBtnService && serviceUrl != null) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(serviceUrl)));
			} else if (v == userSettingBtnLogout) {
				// Logout asks first; only the positive button, through
				// UserSettingActivityClosure2x1, calls userLogout.
				new MaterialDialog.Builder(UserSettingActivity.this).content(getString(R.string.user_setting_logout_confirm))
						.positiveText(getString(R.string.user_setting_logout)).negativeText(getString(R.string.home_menu_cancel))
						.callback(new UserSettingActivityClosure2x1(UserSettingActivity.this)).build().show();
			}
		}
	};
    
    @Override
    protected void onDestroy() {
        // Both earlier registrations are removed, so the user manager and EventBus stop holding
        // this activity once it is destroyed.
        WellebexUserManager.getInstance().unRegister(this);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
	
}
