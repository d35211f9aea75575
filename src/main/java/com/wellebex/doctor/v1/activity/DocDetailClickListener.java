/*
 * Retry handler set on the doctor page's failure view. A click re-runs the doctor detail request
 * on the request listener's activity, which shows progress again.
 */
package com.wellebex.doctor.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

/**
 * 医生详情点击事件监听
 *
 */

class DocDetailClickListener extends OnClickEffectiveListener {
    final DocDetailRequestListener outer;

    static {
        fixHelper.fixfunc(new int[]{2224, 1});
    }

DocDetailClickListener(DocDetailRequestListener outer){this.outer=outer;}
    @Override
    public void onClickEffective(View v) {
        // 重新加载医生信息
        DocDetailActivity.access$200(outer.outer);
    }
}
