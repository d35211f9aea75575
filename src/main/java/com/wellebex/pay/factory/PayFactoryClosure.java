package com.wellebex.pay.factory;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.pay.response.PayCreateOrderRes;

import java.util.List;

/**
 * 获取支付异步（云融医院App的 医嘱单支付和患者自己发起的 在线支付）
 */
class PayFactoryClosure implements IHttpRequestListener<PayCreateOrderRes> {
	final PayFactory payFactory;

	static {
		fixHelper.fixfunc(new int[]{5233, 5234, 5235});
	}

	PayFactoryClosure(PayFactory payFactory) {
		this.payFactory = payFactory;
	}

	public native void onSuccess(PayCreateOrderRes payCreateOrderRes, List<PayCreateOrderRes> payCreateOrderRess, String testToken);

	@Override
	public native void onSuccess(Object t, List list, String testToken);

	@Override
	public native void onFail(String errorCode, String errorMessage);
}
