/*
 * Callback for the signature request: it hides the progress dialog in both outcomes, passes a
 * successful reply to PayFactory.startPayByChannel, and reports a failure with the server's
 * message.
 */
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

	public void onSuccess(PaySignatureRes paySignatureRes, List<PaySignatureRes> paySignatureRess, String testToken) {
		PayFactory.access$100(payFactory).hideProgressDialog();
		// A null reply or a null signature is handled inside startPayByChannel, which reports a
		// failure.
		payFactory.startPayByChannel(paySignatureRes);
	}


	@Override
	public void onFail(String errorCode, String errorMessage) {
		PayFactory.access$100(payFactory).hideProgressDialog();
		PayFactory.access$200(payFactory, errorMessage);
	}
}
