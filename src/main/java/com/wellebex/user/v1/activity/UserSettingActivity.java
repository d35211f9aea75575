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
	
	private ListViewDataAdapter<CallPhoneMsgRes> mAdapter = null;
	
	private String serviceUrl = null;
	
	@Override
	protected native void initLayout();

	@Override
	public native void onUserLogin();

    @Override
    public native void onUserLogout();

    @Override
    protected native int getLayoutId();      
    
    private native void initViewInfo();
    
    private Long setId;
    
    /** 登出 */
    private native void userLogout();
    
    /** 加载电话消息 */
    private native void loadCallPhoneList();
    
    /** 从服务器获取检查更新的消息 */
    public native void getUpgradeMsgRes();

    /**
     * 弹出更新版本对话框
     */
    private native void showUpdateDialog(final UpgradeMsgRes upgradeMsg);

    private native void showDownloadDialog(String updateType,final CharSequence showContent, boolean isFourceUpdate, final String downPath);
    
    /**
     * 下载对话框
     */
    private MaterialDialog downloadDialog;
    
    /**
     * 下载成功 消息接收 更新APK文件
     * @param fileEntity 文件信息
     */
    public native void onEventMainThread(FileResultEntity fileEntity);
    
    /** 获取用户push推送设置 */
    private native void getUserPushSetting();
    
    /** 设置通知栏开关状态 */
    private native void setSwitchStatus(boolean isOpen);

    /** 重置用户额外信息 */
    private native void resetUserExtraInfo();
    
    /**
     * view的onclick效果监听器都在这写代码
     */
    OnClickEffectiveListener viewOnClickListener = new OnClickEffectiveListener() {
    	
    	static {
    		fixHelper.fixfunc(new int[]{632, 1});
    	}

		@Override
		public native void onClickEffective(View v);
	};
    
    @Override
    protected native void onDestroy();
	
}
