/*
 * Receives the logout request result. Both outcomes hide the progress dialog and clear the stored
 * user, so the user is signed out locally whatever the server says; a failure also toasts the
 * server's message.
 */
package com.wellebex.user.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;
import com.wellebex.core.util.Handler_Prompt;
import com.wellebex.netbus.v1.manager.WellebexUserManager;

class UserSettingActivityClosure3 implements IHttpRequestListener {

    static {
			fixHelper.fixfunc(new int[] {620, 621, 622});
	}
	final UserSettingActivity activity;

    UserSettingActivityClosure3(final UserSettingActivity activity) {
        super();
        this.activity = activity;
    }

	public void onSuccess(Boolean res, List<Boolean> content, String message) {
		activity.hideProgressDialog();
		WellebexUserManager.clearUserInfo();
	}

	@Override
	public void onFail(String erroCode, String message) {
		// 服务端未能注销(如令牌已失效)时也在本地退出
		activity.hideProgressDialog();
		Handler_Prompt.showToast(message);
		WellebexUserManager.clearUserInfo();
	}

	@Override
	public void onSuccess(Object res, List content, String message) {
		// The untyped callback casts and forwards, so both success paths share one body.
		onSuccess((Boolean) res, (List<Boolean>) content, message);
	}
}
