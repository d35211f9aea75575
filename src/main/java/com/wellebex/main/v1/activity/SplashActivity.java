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
	public native void finish();

	@Override
	protected native int getLayoutId();

	@Override
	protected native void initLayout();

	private native void getAppConfigs();

	private native void startService();

	private native void getHttpNaviMenu();

	private native void doLoadCompleteEvent();

	private native void gotoNextActivity();

	private native void loadAdvertisePic();

	private native void showNextActivity();

	private native void updateSysConfig();

	@Override
	public native void onResume();

	@Override
	public native void onDestroy();

}
