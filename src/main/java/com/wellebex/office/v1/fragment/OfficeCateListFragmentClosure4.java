/*
 * Office row click handler. It takes the tapped item from the adapter view and hands it, as an
 * HosOffListRes, to the host activity's IOfficeListListener.
 */
package com.wellebex.office.v1.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class OfficeCateListFragmentClosure4 implements AdapterView.OnItemClickListener {
    final OfficeCateListFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{965, 1});
    }

    OfficeCateListFragmentClosure4(OfficeCateListFragment fragment) {
        this.fragment = fragment;
    }

    public void onItemClick(AdapterView<?> adapterView, View childView, int position, long id) {
        // The item comes from the adapter view instead of the fragment's own lists. Positions on
        // offChildLv may not line up with those lists if the view adds its own rows.
        Object office = adapterView.getItemAtPosition(position);
        // The tap is dropped when there is no item or no listener, for example when the host
        // activity does not implement IOfficeListListener.
        if (office != null && OfficeCateListFragment.access$900(fragment) != null) {
            // The cast relies on offChildLv being backed by childAdapter, whose items are
            // HosOffListRes.
            OfficeCateListFragment.access$900(fragment).onSelectOfficeInfo((com.wellebex.netbus.v1.response.hos.HosOffListRes) office);
        }
    }
}
