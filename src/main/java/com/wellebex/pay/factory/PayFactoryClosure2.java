/*
 * Callback for the create-order request that PayFactory sends for tasks other than OnlineDiag. On
 * success it records the new order id and trade on the factory, then asks for the payment
 * signature. A null reply, a reply without an order id, or a request failure ends the flow with a
 * failure result.
 */
package com.wellebex.pay.factory;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.core.util.ResourceUtil;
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

	public void onSuccess(PayCreateOrderRes payCreateOrderRes, List<PayCreateOrderRes> payCreateOrderRess, String testToken) {
		PayFactory.access$100(payFactory).hideProgressDialog();
		if (payCreateOrderRes == null || payCreateOrderRes.getOrderId() == null) {
			PayFactory.access$200(payFactory, ResourceUtil.getStringById(PayFactory.access$100(payFactory), R.string.wellebex_pay_failed));
			return;
		}
		// 记下订单号、交易号，再取支付签名
		payFactory.setOrderId(payCreateOrderRes.getOrderId());
		// Both values must be stored before the next call, because the signature request reads
		// them.
		PayFactory.access$502(payFactory, payCreateOrderRes.getOrderTrade());
		PayFactory.access$000(payFactory);
	}


	@Override
	public void onFail(String errorCode, String errorMessage) {
		PayFactory.access$100(payFactory).hideProgressDialog();
		PayFactory.access$200(payFactory, errorMessage);
	}
}
