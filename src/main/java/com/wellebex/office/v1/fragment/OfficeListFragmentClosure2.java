/*
 * Passes a tapped department row to the fragment's listener. Taps are ignored when the item is not
 * a department entry or when the listener is null because the parent does not implement it.
 */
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
    public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (item instanceof com.wellebex.netbus.v1.response.hos.HosOffListRes && OfficeListFragment.access$000(fragment) != null) {
            OfficeListFragment.access$000(fragment).onSelectOfficeInfo((com.wellebex.netbus.v1.response.hos.HosOffListRes) item);
        }
    }
}
