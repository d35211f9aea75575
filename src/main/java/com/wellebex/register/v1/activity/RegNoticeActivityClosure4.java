/*
 * Handles the hospital district reply for RegNoticeActivity. After closing the progress dialog it
 * gathers the districts, stores them with access$502 and calls access$600, or shows a toast when
 * none came back.
 */
package com.wellebex.register.v1.activity;

import android.widget.Toast;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosAreaListRes;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取院区信息
 *
 */
class RegNoticeActivityClosure4 implements IHttpRequestListener<HosAreaListRes> {
	final RegNoticeActivity activity;

	static {
		fixHelper.fixfunc(new int[]{9097, 9098, 9099});
	}

	public void onSuccess(
			final HosAreaListRes data,
			final List<HosAreaListRes> allData,
			final String msg) {
		activity.hideProgressDialog();
		ArrayList<HosAreaListRes> list = new ArrayList<HosAreaListRes>();
		// allData takes precedence: data is used only when allData is null, so an empty allData
		// with a non-null data still ends in the no-district toast.
		if (allData != null) {
			list.addAll(allData);
		} else if (data != null) {
			list.add(data);
		}
		if (list.isEmpty()) {
			Toast.makeText(activity, R.string.reg_notice_no_area, Toast.LENGTH_SHORT).show();
			return;
		}
		RegNoticeActivity.access$502(activity, list);
		RegNoticeActivity.access$600(activity);
	}

	@Override
	public void onFail(final String code,
			final String msg) {
		// Failure also closes the progress dialog first, then shows the server message.
		activity.hideProgressDialog();
		Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
	}

	RegNoticeActivityClosure4(final RegNoticeActivity activity) {
		this.activity = activity;
	}
}
