package com.wellebex.pay.factory;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.pay.response.PaySignatureRes;

import java.util.List;

//获取支付签名
class PayFactoryClosure3 implements IHttpRequestListener<PaySignatureRes> {
	final PayFactory payFactory;

	static {
		fixHelper.fixfunc(new int[]{5192, 5193, 5194});
	}

	PayFactoryClosure3(PayFactory payFactory) {
		this.payFactory = payFactory;
	}

	public native void onSuccess(PaySignatureRes paySignatureRes, List<PaySignatureRes> paySignatureRess, String testToken);

	@Override
	public native void onSuccess(Object t, List list, String testToken);

	@Override
	public native void onFail(String errorCode, String errorMessage);
}
