package com.wellebex.user.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.user.UserPushSetRes;

import java.util.List;

class UserSettingActivityClosure4 implements IHttpRequestListener {

    static {
			fixHelper.fixfunc(new int[] {524, 525, 526});
	}
	final UserSettingActivity activity;

    UserSettingActivityClosure4(final UserSettingActivity activity) {
        super();
        this.activity = activity;
    }

	public native void onSuccess(UserPushSetRes result, List<UserPushSetRes> resList, String version_code);
	
	@Override
	public native void onFail(String erroCode, String message);

	@Override
	public native void onSuccess(Object result, List resList, String version_code);
}
