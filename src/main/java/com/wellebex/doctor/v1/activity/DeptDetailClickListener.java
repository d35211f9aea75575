/*
 * Retry handler set on the clinic page's failure view. A click re-runs the clinic detail request
 * on the request listener's activity, which shows progress again.
 */
package com.wellebex.doctor.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

/**
 * 科室详情点击事件监听
 *
 */

class DeptDetailClickListener extends OnClickEffectiveListener {
    final DeptDetailRequestListener outer;

    static {
        fixHelper.fixfunc(new int[]{5185, 1});
    }

DeptDetailClickListener(DeptDetailRequestListener outer){this.outer=outer;}
    @Override
    public void onClickEffective(View v) {
        // 重新加载门诊信息
        DeptDetailActivity.access$200(outer.outer);
    }
}
