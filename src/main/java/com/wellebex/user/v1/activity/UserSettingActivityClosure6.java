package com.wellebex.user.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.menu.UpgradeMsgRes;

import java.util.List;

class UserSettingActivityClosure6 implements IHttpRequestListener {

    static {
			fixHelper.fixfunc(new int[] {844, 845, 846});
	}
	final UserSettingActivity activity;

    UserSettingActivityClosure6(final UserSettingActivity activity) {
        super();
        this.activity = activity;
    }

	public native void onSuccess(UpgradeMsgRes result, List<UpgradeMsgRes> resList, String version_code);

	@Override
	public native void onFail(String errorCode, String erroMsg);

	@Override
	public native void onSuccess(Object result, List resList, String version_code);
}
