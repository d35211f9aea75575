package com.wellebex.pay.factory;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.pay.response.PayCreateOrderRes;

import java.util.List;

/**
 * 获取支付异步（医嘱单支付）
 */
class PayFactoryClosure2 implements IHttpRequestListener<PayCreateOrderRes> {
	final PayFactory payFactory;

	static {
		fixHelper.fixfunc(new int[]{5203, 5204, 5205});
	}

	PayFactoryClosure2(PayFactory payFactory) {
		this.payFactory = payFactory;
	}

	public native void onSuccess(PayCreateOrderRes payCreateOrderRes, List<PayCreateOrderRes> payCreateOrderRess, String testToken);

	@Override
	public native void onSuccess(Object t, List list, String testToken);

	@Override
	public native void onFail(String errorCode, String errorMessage);
}
