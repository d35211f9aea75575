/*
 * Handles the top-level region reply for BodySelectFragment. Both outcomes end the progress
 * indicator first. A failure then shows the fail view with a retry handler and toasts the server
 * message, while success shows either the empty view or the list.
 */
package com.wellebex.iguide.v1.fragment;

import com.ali.fixHelper;
import android.widget.Toast;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.iguide.BodyRegionsRes;

import java.util.List;

class BodySelectFragmentClosure implements IHttpRequestListener<BodyRegionsRes> {
    final BodySelectFragment fragment;

    static {
        fixHelper.fixfunc(new int[] { 10061, 10062, 10063 });
    }

    BodySelectFragmentClosure(BodySelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        // endProgress runs in both callbacks, so the indicator never remains once a reply has
        // arrived.
        BodySelectFragment.access$100(fragment);
        BodySelectFragment.access$400(fragment);
        Toast.makeText(BodySelectFragment.access$500(fragment), errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(BodyRegionsRes result, List<BodyRegionsRes> resultList, String totalCount) {
        BodySelectFragment.access$100(fragment);
        // A null list is treated like an empty one, and isDataInit stays false in that case.
        if (resultList == null || resultList.isEmpty()) {
            BodySelectFragment.access$300(fragment, BodySelectFragment.access$200());
        } else {
            BodySelectFragment.access$000(fragment, resultList);
        }
    }
}
