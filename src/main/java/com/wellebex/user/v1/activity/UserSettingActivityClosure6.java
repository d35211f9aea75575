/*
 * Handles the upgrade check started by getUpgradeMsgRes; every path hides the progress dialog
 * first.
 */
package com.wellebex.user.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.menu.UpgradeMsgRes;

import java.util.List;
import com.wellebex.R;
import com.wellebex.core.util.Handler_Prompt;

class UserSettingActivityClosure6 implements IHttpRequestListener {

    static {
			fixHelper.fixfunc(new int[] {844, 845, 846});
	}
	final UserSettingActivity activity;

    UserSettingActivityClosure6(final UserSettingActivity activity) {
        super();
        this.activity = activity;
    }

	public void onSuccess(UpgradeMsgRes result, List<UpgradeMsgRes> resList, String version_code) {
		activity.hideProgressDialog();
		// Only a getIsUpNum of 1 opens the update dialog; a null result or any other value, such
		// as 0, tells the user the app is current.
		if (result != null && result.getIsUpNum() == 1) {
			UserSettingActivity.access$2000(activity, result);
		} else {
			Handler_Prompt.showToast(R.string.home_menu_latest);
		}
	}

	@Override
	public void onFail(String errorCode, String erroMsg) {
		activity.hideProgressDialog();
		// A failure shows the server message and offers no update.
		Handler_Prompt.showToast(erroMsg);
	}

	@Override
	public void onSuccess(Object result, List resList, String version_code) {
		onSuccess((UpgradeMsgRes) result, (List<UpgradeMsgRes>) resList, version_code);
	}
}
