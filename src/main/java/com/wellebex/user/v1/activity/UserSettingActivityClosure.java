package com.wellebex.user.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.menu.CallPhoneMsgRes;

import java.util.List;

class UserSettingActivityClosure implements IHttpRequestListener {

    static {
			fixHelper.fixfunc(new int[] {652, 653, 654});
	}
	final UserSettingActivity activity;

    UserSettingActivityClosure(final UserSettingActivity activity) {
        super();
        this.activity = activity;
    }

	public native void onSuccess(CallPhoneMsgRes aoeRes, List<CallPhoneMsgRes> arrayList, String s);

	@Override
	public native void onFail(String s, String s1);

	@Override
	public native void onSuccess(Object result, List resList, String message);

}
