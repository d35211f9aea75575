/*
 * Handles the reply to a static HTML content request made for the outer notice click listener.
 * Both outcomes first hide the progress dialog. A failure toasts the server message, and a success
 * passes the returned content to the outer listener's showNotice.
 */
package com.wellebex.register.v1.activity;

import android.widget.Toast;
import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.system.StaticHtmlRes;

import java.util.List;

class RegConfirmActivityClosure6x1 implements IHttpRequestListener<StaticHtmlRes> {
	final RegConfirmActivityNoticeClickListener outer;

	static {
		fixHelper.fixfunc(new int[]{5195, 5196, 5197});
	}

	@Override
	public void onFail(final String code, final String msg) {
		outer.this$0.hideProgressDialog();
		Toast.makeText(outer.this$0, msg, Toast.LENGTH_SHORT).show();
	}

	public void onSuccess(final StaticHtmlRes data, final List<StaticHtmlRes> allData, final String msg) {
		outer.this$0.hideProgressDialog();
		// If the result or its content is null, nothing is shown and no message appears. Only the
		// progress dialog is dismissed.
		if (data != null && data.getContent() != null) {
			outer.showNotice(data.getContent());
		}
	}

	RegConfirmActivityClosure6x1(final RegConfirmActivityNoticeClickListener outer) {
		this.outer = outer;
	}
}
