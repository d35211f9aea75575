/*
 * Click listener for the fail view of the channel list; each effective click reloads the list
 * through the fragment held by the outer callback.
 */
package com.wellebex.pay.fragment;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class PayFragmentClosure1x1 extends OnClickEffectiveListener {
    final PayFragmentClosure outer;

    static {
        fixHelper.fixfunc(new int[]{1071, 1});
    }

    PayFragmentClosure1x1(PayFragmentClosure outer) {
        this.outer = outer;
    }

    //点击支付方式
    @Override
    public void onClickEffective(View view) {
        // 重新加载支付方式
        PayFragment.access$700(outer.fragment);
    }
}
