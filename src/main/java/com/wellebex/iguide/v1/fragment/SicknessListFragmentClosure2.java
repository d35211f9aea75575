/*
 * Handles the sub-symptom reply for SicknessListFragment. Both outcomes end progress first. A
 * failure shows the fail view with a retry handler and toasts the server message; success shows
 * the empty view for a null or empty list and fills the list otherwise.
 */
package com.wellebex.iguide.v1.fragment;

import com.ali.fixHelper;
import android.widget.Toast;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.iguide.DiseaseSymptomsRes;

import java.util.List;

class SicknessListFragmentClosure2 implements IHttpRequestListener<DiseaseSymptomsRes> {
    final SicknessListFragment fragment;

    static {
        fixHelper.fixfunc(new int[] { 2582, 2583, 2584 });
    }

    SicknessListFragmentClosure2(SicknessListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        SicknessListFragment.access$500(fragment);
        SicknessListFragment.access$400(fragment);
        // The server's errorMsg is shown as given; errorCode is not used.
        Toast.makeText(SicknessListFragment.access$900(fragment), errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(DiseaseSymptomsRes result, List<DiseaseSymptomsRes> resultList, String totalCount) {
        SicknessListFragment.access$500(fragment);
        // Null and empty lists both lead to the empty view instead of an adapter with no rows.
        if (resultList == null || resultList.isEmpty()) {
            SicknessListFragment.access$700(fragment, SicknessListFragment.access$600());
        } else {
            SicknessListFragment.access$000(fragment, resultList);
        }
    }
}
