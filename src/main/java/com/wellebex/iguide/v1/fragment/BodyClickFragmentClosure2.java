/*
 * Reacts to a choice in the sub-region popup by closing the popup and, when the host activity
 * implements IBodyPartSelectListener, passing it the region id, the region name and the sex
 * currently set on the body view.
 */
package com.wellebex.iguide.v1.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.wellebex.iguide.v1.listener.IBodyPartSelectListener;
import com.wellebex.netbus.v1.response.iguide.BodyRegionsRes;
import com.wellebex.core.listener.OnItemClickEffectiveListener;

class BodyClickFragmentClosure2 extends OnItemClickEffectiveListener {
    final BodyClickFragment fragment;

    static {
        fixHelper.fixfunc(new int[] { 6360, 1 });
    }

    BodyClickFragmentClosure2(BodyClickFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id) {
        // The item comes from the popup's adapter, which holds the list last given to updateDatas.
        BodyRegionsRes region = (BodyRegionsRes) parent.getAdapter().getItem(position);
        BodyClickFragment.access$200(fragment).dismiss();
        // A host without the listener still gets the popup closed, but the choice goes nowhere.
        if (BodyClickFragment.access$400(fragment) instanceof IBodyPartSelectListener) {
            ((IBodyPartSelectListener) BodyClickFragment.access$500(fragment)).selectBodyPart(region.getRegionId(), region.getRegionName(),
                    BodyClickFragment.access$300(fragment).getSex());
        }
    }
}
