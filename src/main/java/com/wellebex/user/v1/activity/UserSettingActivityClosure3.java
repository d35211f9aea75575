package com.wellebex.user.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

class UserSettingActivityClosure3 implements IHttpRequestListener {

    static {
			fixHelper.fixfunc(new int[] {620, 621, 622});
	}
	final UserSettingActivity activity;

    UserSettingActivityClosure3(final UserSettingActivity activity) {
        super();
        this.activity = activity;
    }

	public native void onSuccess(Boolean res, List<Boolean> content, String message);

	@Override
	public native void onFail(String erroCode, String message);

	@Override
	public native void onSuccess(Object res, List content, String message);
}
