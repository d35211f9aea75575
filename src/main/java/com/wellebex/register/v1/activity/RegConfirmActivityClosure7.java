/*
 * Handles the supported card type reply for RegConfirmActivity. It closes the progress dialog,
 * joins the type names, and then offers to go on without a card, offers to bind one, or shows a
 * toast.
 */
package com.wellebex.register.v1.activity;

import android.widget.Toast;
import com.wellebex.R;
import com.wellebex.ui.materialdialogs.MaterialDialog;
import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.patient.PatientCardTypeListRes;

import java.util.List;

/** 获取可支持就诊卡类型 */
class RegConfirmActivityClosure7 implements IHttpRequestListener<PatientCardTypeListRes> {
	final RegConfirmActivity activity;

	static {
		fixHelper.fixfunc(new int[]{3357, 3358, 3359});
	}

	RegConfirmActivityClosure7(final RegConfirmActivity activity) {
		this.activity = activity;
	}

	public void onSuccess(
			final PatientCardTypeListRes data,
			final List<PatientCardTypeListRes> allData,
			final String msg) {
		activity.hideProgressDialog();
		// The separator 、 is placed only between entries, so types A and B give "A、B" and a single
		// type gives just "A".
		StringBuilder types = new StringBuilder();
		// A null list is treated as empty, so the loop never runs on null.
		for (PatientCardTypeListRes type : allData == null ? java.util.Collections.<PatientCardTypeListRes>emptyList() : allData) {
			types.append(types.length() == 0 ? "" : "、").append(type.getCardTypeName());
		}
		MaterialDialog.Builder builder = new MaterialDialog.Builder(activity).title(R.string.reg_dialog_title).negativeText(R.string.reg_dialog_cancel);
		// When access$1000 is false, the bind dialog appears only if at least one name was
		// appended. With no names the user gets only the reg_confirm_no_card_type toast.
		if (RegConfirmActivity.access$1000(activity)) {// 可未绑卡挂号：验证就诊人手机后挂号
			builder.content(activity.getString(R.string.reg_confirm_no_card_go, types)).positiveText(R.string.reg_confirm_go_on)
					.callback(new RegConfirmActivityClosure7x2(this)).show();
		} else if (types.length() > 0) {// 须先绑卡
			builder.content(activity.getString(R.string.reg_confirm_no_card_bind, types)).positiveText(R.string.reg_confirm_bind)
					.callback(new RegConfirmActivityClosure7x1(this)).show();
		} else {
			Toast.makeText(activity, R.string.reg_confirm_no_card_type, Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onFail(final String code,
			final String msg) {
		// Both outcomes close the progress dialog first; a failure then shows the server message
		// as given.
		activity.hideProgressDialog();
		Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
	}
}
