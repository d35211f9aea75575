package com.wellebex.office.v1.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnItemClickEffectiveListener;

/**
 * 条目点击事件
 */
class OfficeListFragmentClosure2 extends OnItemClickEffectiveListener {
    final OfficeListFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{3549, 1});
    }

    OfficeListFragmentClosure2(OfficeListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public native void onItemClickEffective(AdapterView<?> parent, View view, int position, long id);
}
