package com.wellebex.pay.factory;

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
   public native void run();
}
