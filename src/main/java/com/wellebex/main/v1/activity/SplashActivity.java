/*
 * Runs the launch screen. It starts background services, refreshes cached configs, then fetches
 * the navigation menu and the system config over the network in parallel. Each fetch sets its
 * loading flag; its callback class clears that flag, marks the loaded flag on success, and calls
 * doLoadCompleteEvent. When both have loaded, a countdown shows the seconds left and then calls
 * showNextActivity; if a fetch failed and both are idle, a retry/exit dialog appears instead.
 * showNextActivity sends the first run of each app version to WelcomeActivity and later runs to
 * MainActivity.
 */
package com.wellebex.main.v1.activity;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.ui.materialdialogs.MaterialDialog;

public class SplashActivity extends WellebexBaseActivity {

	@InjectView
	private View splashBtnSkip;
	@InjectView
	private ImageView splashIvBg;
	@InjectView
	private TextView splashTvTime;
	private MaterialDialog mDialog;

	private CountDownTimer mc;

	private boolean turnFromUnInstall = false; // 是否从卸载界面返回的
	/**
	 * Countdown length in ms; with a 1000 ms interval the first tick shows (2000+999)/1000 = 2,
	 * and onFinish shows 0.
	 */
	private int showTime = 2000; // 双倍启动背景显示时间
	private boolean hasNaviLoaded = false; // 菜单拉取完成标记
	private boolean hasConfigLoaded = false; // 参数配置拉取完成标记
	private boolean isNaviLoading = false; // 是否正在拉取菜单
	private boolean isConfigLoading = false; // 是否正在拉取配置

	static {
		fixHelper.fixfunc(new int[]{9193, 9194, 9195, 9196, 9197, 9198, 9199, 9200, 9201, 9202, 9203, 9204, 9205});
	}

	// 供同包的回调类访问私有成员
	static boolean access$002(SplashActivity activity, boolean value) {
		activity.turnFromUnInstall = value;
		return value;
	}

	static void access$100(SplashActivity activity) {
		activity.getAppConfigs();
	}

	static boolean access$202(SplashActivity activity, boolean value) {
		activity.hasNaviLoaded = value;
		return value;
	}

	static boolean access$302(SplashActivity activity, boolean value) {
		activity.isNaviLoading = value;
		return value;
	}

	static void access$400(SplashActivity activity) {
		activity.doLoadCompleteEvent();
	}

	static boolean access$502(SplashActivity activity, boolean value) {
		activity.hasConfigLoaded = value;
		return value;
	}

	static boolean access$602(SplashActivity activity, boolean value) {
		activity.isConfigLoading = value;
		return value;
	}

	static void access$700(SplashActivity activity) {
		activity.showNextActivity();
	}

	static TextView access$800(SplashActivity activity) {
		return activity.splashTvTime;
	}

	static View access$900(SplashActivity activity) {
		return activity.splashBtnSkip;
	}

	@Override
	public void finish() {
		// Cancelling here stops a pending onFinish from calling showNextActivity after the screen
		// has already left.
		if (mc != null) {
			mc.cancel();
		}
		super.finish();
	}

	@Override
	protected int getLayoutId() {
		return com.wellebex.main.R.layout.main_splash_activity;
	}

	@Override
	protected void initLayout() {
		// The skip button stays hidden until the countdown's first tick makes it visible.
		splashBtnSkip.setVisibility(View.GONE);
		splashBtnSkip.setOnClickListener(new SplashActivityClosure5(this));
		loadAdvertisePic();
		startService();
		// 后台更新动态配置和发现页配置(各自1小时内只更新一次)
		new com.wellebex.main.v1.config.DynamicConfig(getApplicationContext()).updateDynamicConfig();
		com.wellebex.main.v1.config.DiscoverConfig discoverConfig = com.wellebex.main.v1.config.AppConfig.getInstance().getDiscoverConfig();
		if (discoverConfig != null) {
			discoverConfig.updateDiscover(getApplicationContext());
		}
		getAppConfigs();
	}

	private void getAppConfigs() {
		// A fetch starts only if it has not succeeded and is not in flight, so a retry re-requests
		// only what failed and a repeated call never doubles a request.
		if (!hasNaviLoaded && !isNaviLoading) {
			getHttpNaviMenu();
		}
		if (!hasConfigLoaded && !isConfigLoading) {
			updateSysConfig();
		}
		// When nothing needed fetching, completion is checked here directly, because no callback
		// will arrive to do it.
		if (hasNaviLoaded && hasConfigLoaded) {
			doLoadCompleteEvent();
		}
	}

	private void startService() {
		// 手势锁看护与消息(推送、离线通知)服务
		startService(new android.content.Intent(this, com.wellebex.security.v1.service.GestureService.class));
		startService(new android.content.Intent(this, com.wellebex.message.v1.service.NotificationService.class));
	}

	private void getHttpNaviMenu() {
		// The flag is set before the request so that the callback's clearing of it always comes
		// after.
		isNaviLoading = true;
		com.wellebex.netbus.v1.request.MainRequestManager.getNaviMenuRes(this, new SplashActivityClosure2(this));
	}

	private void doLoadCompleteEvent() {
		if (hasNaviLoaded && hasConfigLoaded) {
			// 配置均已拉取，开始倒计时
			if (mc == null) {
				mc = new SplashActivityClosure6(this, showTime, 1000);
				mc.start();
			}
		} else if (!isNaviLoading && !isConfigLoading) {
			// 有拉取失败的配置：重试或退出
			if (mDialog == null) {
				mDialog = new MaterialDialog.Builder(this).title(getString(com.wellebex.main.R.string.splash_load_fail))
						.positiveText(getString(com.wellebex.main.R.string.splash_retry))
						.negativeText(getString(com.wellebex.main.R.string.splash_exit))
						.cancelable(false).callback(new SplashActivityClosure4(this)).build();
			}
			mDialog.show();
		}
	}

	private void gotoNextActivity() {
		startActivity(new android.content.Intent(this, MainActivity.class));
		finish();
	}

	private void loadAdvertisePic() {
		android.content.SharedPreferences sp = getSharedPreferences(com.wellebex.main.v1.contants.MainContants.SHAREDPREFERENCES_XML_AD, 0);
		String url = sp.getString(com.wellebex.main.v1.contants.MainContants.SHAREDPREFERENCES_XML_AD, null);
		String hos = sp.getString(com.wellebex.main.v1.contants.MainContants.SHAREDPREFERENCES_XML_AD_HOS, null);
		// The cached ad image is shown only when a non-empty URL is stored and the stored hos
		// value equals the current getWellebexHosId, so an ad saved under another id stays hidden.
		if (url != null && url.length() > 0 && com.wellebex.netbus.v1.manager.WellebexServerManager.getWellebexHosId().equals(hos)) {
			com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(url, splashIvBg);
		}
	}

	private void showNextActivity() {
		// The skip button can call this while the countdown still runs, so the timer is stopped
		// first.
		if (mc != null) {
			mc.cancel();
		}
		// A second call after finish() must not start another activity.
		if (isFinishing()) {
			return;
		}
		String version;
		try {
			version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (Exception e) {
			version = "";
		}
		// Uses one prefs file per versionName, so each new version gets its own runned flag and
		// shows the welcome pages once.
		android.content.SharedPreferences sp = getSharedPreferences(String.format(com.wellebex.main.v1.contants.MainContants.SHAREDPREFERENCES_XML_SPLASH, version), 0);
		if (sp.getBoolean("runned", false)) {
			gotoNextActivity();
			return;
		}
		// 本版本首次运行：显示欢迎页
		sp.edit().putBoolean("runned", true).commit();
		startActivity(new android.content.Intent(this, WelcomeActivity.class));
		finish();
	}

	private void updateSysConfig() {
		isConfigLoading = true;
		com.wellebex.netbus.v1.request.MainRequestManager.getSysConfigRes(this, new SplashActivityClosure3(this));
	}

	@Override
	public void onResume() {
		super.onResume();
		// SplashActivityClosure sets this flag before opening the uninstall screen; it is cleared
		// first so later resumes do not refetch.
		if (turnFromUnInstall) {
			turnFromUnInstall = false;
			getAppConfigs();
		}
	}

	@Override
	public void onDestroy() {
		// Stopping the timer and dismissing a showing dialog keeps neither from acting on, or
		// leaking from, the destroyed activity.
		if (mc != null) {
			mc.cancel();
		}
		if (mDialog != null && mDialog.isShowing()) {
			mDialog.dismiss();
		}
		super.onDestroy();
	}

}
