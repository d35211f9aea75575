/*
 * Handles the registration detail reply. Both outcomes end the progress first. A null result shows
 * the empty view; otherwise the success view is set and access$300 fills it through showRegInfo.
 * On failure the fail view is shown, and if setViewByStatus returns a view, tapping it retries
 * through RegDetailActivityClosure1x1.
 */
package com.wellebex.register.v1.activity;

import android.view.View;
import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.register.RegisterDetailRes;

import java.util.List;

/** 挂号详情请求回调 */
class RegDetailActivityClosure implements IHttpRequestListener<RegisterDetailRes> {
	final RegDetailActivity activity;

	static {
		fixHelper.fixfunc(new int[]{7614, 7615, 7616});
	}

	public void onSuccess(
			final RegisterDetailRes data,
			final List<RegisterDetailRes> allData,
			final String msg) {
		RegDetailActivity.access$000(activity);
		if (data == null) {
			RegDetailActivity.access$500(activity, RegDetailActivity.access$400());
			return;
		}
		RegDetailActivity.access$200(activity, RegDetailActivity.access$100());
		RegDetailActivity.access$300(activity, data);
	}

	@Override
	public void onFail(final String code,
			final String msg) {
		RegDetailActivity.access$600(activity);
		View failView = RegDetailActivity.access$1100(activity, RegDetailActivity.access$1000());
		if (failView != null) {// 点击重试
			failView.setOnClickListener(new RegDetailActivityClosure1x1(this));
		}
	}

	RegDetailActivityClosure(final RegDetailActivity activity) {
		this.activity = activity;
	}
}
