/*
 * Applies the fetched push setting: success reveals the push row and sets the switch, while
 * failure keeps the row hidden.
 */
package com.wellebex.user.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.user.UserPushSetRes;

import java.util.List;
import android.view.View;

class UserSettingActivityClosure4 implements IHttpRequestListener {

    static {
			fixHelper.fixfunc(new int[] {524, 525, 526});
	}
	final UserSettingActivity activity;

    UserSettingActivityClosure4(final UserSettingActivity activity) {
        super();
        this.activity = activity;
    }

	public void onSuccess(UserPushSetRes result, List<UserPushSetRes> resList, String version_code) {
		UserSettingActivity.access$1800(activity).setVisibility(View.VISIBLE);
		// A missing result counts as on; otherwise isInterceptMsg decides, and setSwitchStatus
		// also stores the value in the user manager.
		UserSettingActivity.access$1600(activity, result == null || result.isInterceptMsg());
	}
	
	@Override
	public void onFail(String erroCode, String message) {
		// Hiding the row on failure avoids showing a switch whose server-side state is unknown.
		UserSettingActivity.access$1800(activity).setVisibility(View.GONE);
	}

	@Override
	public void onSuccess(Object result, List resList, String version_code) {
		onSuccess((UserPushSetRes) result, (List<UserPushSetRes>) resList, version_code);
	}
}
