/*
 * Forwards a tapped top-level region to the host activity when it implements
 * IBodyPartSelectListener, passing -1 as the sex because this list offers no sex choice.
 */
package com.wellebex.iguide.v1.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.wellebex.iguide.v1.listener.IBodyPartSelectListener;
import com.wellebex.netbus.v1.response.iguide.BodyRegionsRes;
import com.wellebex.core.listener.OnItemClickEffectiveListener;

class BodySelectFragmentClosure3 extends OnItemClickEffectiveListener {
    final BodySelectFragment fragment;

    static {
        fixHelper.fixfunc(new int[] { 10534, 1 });
    }

    BodySelectFragmentClosure3(BodySelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id) {
        // 部位列表不分性别
        BodyRegionsRes region = (BodyRegionsRes) parent.getAdapter().getItem(position);
        // When the host does not implement the listener, the tap does nothing.
        if (BodySelectFragment.access$500(fragment) instanceof IBodyPartSelectListener) {
            ((IBodyPartSelectListener) BodySelectFragment.access$600(fragment)).selectBodyPart(region.getRegionId(), region.getRegionName(), -1);
        }
    }
}
