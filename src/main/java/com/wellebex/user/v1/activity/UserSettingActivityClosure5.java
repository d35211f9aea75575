/*
 * Settles the push switch after the user flips it. open holds the requested state: a failure
 * restores the opposite, and a success applies what the server returned.
 */
package com.wellebex.user.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;
import com.wellebex.core.util.Handler_Prompt;
import com.wellebex.netbus.v1.response.user.UserPushSetRes;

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
	public void onFail(String erroCode, String error_message) {
		// 设置失败: 开关恢复原状
		Handler_Prompt.showToast(error_message);
		UserSettingActivity.access$1600(activity, !open);
	}

	public void onSuccess(Boolean result, List<Boolean> resList, String message) {
		// A null result falls back to the requested state.
		UserSettingActivity.access$1600(activity, result == null ? open : result);
	}

	@Override
	public void onSuccess(Object result, List resList, String message) {
		// 同步推送设置的结果为服务端保存的设置
		onSuccess(result instanceof UserPushSetRes ? (Boolean) ((UserPushSetRes) result).isInterceptMsg() : (Boolean) result, null, message);
	}
	
}
