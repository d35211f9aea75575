/*
 * Click listener on the small take-number QR code. It opens SelfpayQrCodeActivity with the
 * password, code type and title that showRegInfo fixed when it built the listener.
 */
package com.wellebex.register.v1.activity;

import android.view.View;

import android.content.Intent;
import com.ali.fixHelper;
import com.wellebex.selfpay.v1.activity.SelfpayQrCodeActivity;
import com.wellebex.register.v1.contants.RegContants;
import com.wellebex.core.listener.OnClickEffectiveListener;

class RegDetailActivityClosure2 extends OnClickEffectiveListener {
	final RegDetailActivity activity;
	final String takePassword;
	final String codeType;
	final String codeTitle;

	static {
		fixHelper.fixfunc(new int[]{7608, 1});
	}

	@Override
	public void onClickEffective(final View view) {
		// 取号密码二维码大图
		activity.startActivity(new Intent(activity, SelfpayQrCodeActivity.class).putExtra("takePsw", takePassword).putExtra("codeType", codeType)
				.putExtra(RegContants.BUNDLE_DATA_REG_CODE_TYPE, codeType).putExtra(RegContants.BUNDLE_DATA_REG_CODE_TITLE, codeTitle));
	}

	RegDetailActivityClosure2(final RegDetailActivity activity, final String takePassword, final String codeType, final String codeTitle) {
		this.activity = activity;
		this.takePassword = takePassword;

		this.codeType = codeType;
		this.codeTitle = codeTitle;
	}
}
