/*
 * Handles the server reply to the notice-agreement request sent from the agreement dialog. Both
 * outcomes hide the progress dialog. A success continues into the area check, and a failure
 * unticks the box that onPositive ticked and toasts the message.
 */
package com.wellebex.register.v1.activity;

import android.widget.Toast;
import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

class RegNoticeActivityClosure3x1 implements IHttpRequestListener<Boolean> {
	final RegNoticeActivity.NoticeAgreeDialogCallback outer;

	static {
		fixHelper.fixfunc(new int[]{9828, 9829, 9830});
	}

	RegNoticeActivityClosure3x1(final RegNoticeActivity.NoticeAgreeDialogCallback outer) {
		this.outer = outer;
	}

	public void onSuccess(final Boolean data,
			final List<Boolean> allData,
			final String msg) {
		outer.this$0.hideProgressDialog();
		// The returned Boolean is not inspected. Any success proceeds to checkHosArea.
		RegNoticeActivity.access$400(outer.this$0);
	}

	@Override
	public void onFail(
			final String code, final String msg) {
		outer.this$0.hideProgressDialog();
		RegNoticeActivity.access$300(outer.this$0).setChecked(false);
		Toast.makeText(outer.this$0, msg, Toast.LENGTH_SHORT).show();
	}
}
