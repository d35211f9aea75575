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
    public native void onClickEffective(View v);
}
