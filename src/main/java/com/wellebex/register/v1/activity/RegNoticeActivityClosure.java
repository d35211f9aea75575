/*
 * Handles the registration rules reply for RegNoticeActivity. It carries the isBackground flag
 * from construction into both outcomes: content goes to access$000 and failure to access$100.
 */
package com.wellebex.register.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.system.StaticHtmlRes;

import java.util.List;

/** 获取挂号规则监听 */
class RegNoticeActivityClosure implements IHttpRequestListener<StaticHtmlRes> {
	final RegNoticeActivity activity;
	final boolean isBackground;

	static {
		fixHelper.fixfunc(new int[]{10753, 10754, 10755});
	}

	public void onSuccess(
			final StaticHtmlRes data,
			final List<StaticHtmlRes> allData,
			final String msg) {
		// A null reply or null content goes through onFail with a null code, so the activity
		// handles it exactly like a request failure.
		if (data == null || data.getContent() == null) {
			onFail(null, msg);
			return;
		}
		RegNoticeActivity.access$000(activity, data.getContent(), isBackground);
	}

	@Override
	public void onFail(final String code,
			final String msg) {
		RegNoticeActivity.access$100(activity, isBackground);
	}

	RegNoticeActivityClosure(final RegNoticeActivity activity, final boolean isBackground) {
		this.activity = activity;
		this.isBackground = isBackground;
	}
}
