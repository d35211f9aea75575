/*
 * Fail-view click listener that requests the area graph again through HosInnerActivity's
 * getHosGraphData, with the same progress and result handling as the first load.
 */
package com.wellebex.hosnavi.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class HosInnerActivityClosure2 extends OnClickEffectiveListener {
    final HosInnerActivity activity;

    static {
        fixHelper.fixfunc(new int[]{5505, 1});
    }

    HosInnerActivityClosure2(HosInnerActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClickEffective(View v) {
        // 重新加载平面图
        HosInnerActivity.access$500(activity);
    }

}
