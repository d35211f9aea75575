package com.wellebex.user.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

class UserSettingActivityClosure5 implements IHttpRequestListener {

    static {
			fixHelper.fixfunc(new int[] {491, 492, 493});
	}
	final UserSettingActivity activity;
    final boolean open;

    UserSettingActivityClosure5(final UserSettingActivity activity, final boolean open) {
        super();
        this.activity = activity;
        this.open = open;
    }

	@Override
	public native void onFail(String erroCode, String error_message);

	public native void onSuccess(Boolean result, List<Boolean> resList, String message);

	@Override
	public native void onSuccess(Object result, List resList, String message);
	
}
