/*
 * Handles the server's answer on whether another patient may be added. A failure shows the
 * returned message. A success calls the original click listener with a null view, which that
 * listener treats as permission to open PatientAddActivity.
 */
package com.wellebex.patient.v1.activity;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.core.util.Handler_Prompt;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

class PatientListActivityClosure5x1 implements IHttpRequestListener<Boolean> {
    final OnClickEffectiveListener clickListener;

    static {
        fixHelper.fixfunc(new int[]{12, 13, 14});
    }

    PatientListActivityClosure5x1(OnClickEffectiveListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        Handler_Prompt.showToast(errorMsg);
    }

    @Override
    public void onSuccess(Boolean object, List<Boolean> list, String message) {
        // 可以新增：交回点击监听打开新增页(无view表示已校验)
        clickListener.onClickEffective(null);
    }
}
