/*
 * Worker-thread task that runs the Alipay SDK with the signed order string and posts the raw
 * result to the factory's Alipay handler, which runs on the thread where init was called.
 */
package com.wellebex.pay.factory;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.ali.fixHelper;

class PayFactoryClosure4 implements Runnable {
   final PayFactory payFactory;
   final String sign;

   static {
      fixHelper.fixfunc(new int[]{2705, 1});
   }

   PayFactoryClosure4(PayFactory payFactory, String sign) {
      this.payFactory = payFactory;
      this.sign = sign;
   }

   @Override
   public void run() {
      // 调起支付宝支付，结果交给支付宝消息处理
      String result = new PayTask(PayFactory.access$100(payFactory)).pay(sign, true);
      Message msg = new Message();
      // Must match PayFactory's SDK_ALIPAY_FLAG, which is 1, or AlipayHandler ignores the message.
      msg.what = 1;
      msg.obj = result;
      PayFactory.access$300(payFactory).sendMessage(msg);
   }
}
