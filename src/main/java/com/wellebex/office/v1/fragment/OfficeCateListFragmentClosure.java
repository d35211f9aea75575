/*
 * Callback for the category request started by loadParentListData. Both outcomes first end the
 * progress started there. An empty or null list switches the fragment to its empty view, a
 * non-empty list goes to doSuccessEvent, and a failure goes to doFailEvent, which offers a retry.
 */
package com.wellebex.office.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosOffCategoryRes;

import java.util.List;

class OfficeCateListFragmentClosure implements IHttpRequestListener<HosOffCategoryRes> {
    /**
     * The fragment that started the request; it also receives the result.
     */
    final OfficeCateListFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{907, 908, 909});
    }

    OfficeCateListFragmentClosure(OfficeCateListFragment fragment) {
        this.fragment = fragment;
    }

    public void onSuccess(HosOffCategoryRes response, List<HosOffCategoryRes> list, String responseSummary) {
        // Ends progress before either branch, so the empty case and the populated case both leave
        // no progress indicator running.
        OfficeCateListFragment.access$100(fragment);
        // Null and empty are treated the same: doSuccessEvent is never called, so the cache and
        // the adapter keep what they had.
        if (list == null || list.isEmpty()) {
            OfficeCateListFragment.access$300(fragment, OfficeCateListFragment.access$200());
            return;
        }
        OfficeCateListFragment.access$000(fragment, list);
    }

    public void onFail(String errorCode, String claimsFlag) {
        // On failure, progress is ended before the fail view is shown, in the same order as
        // onSuccess.
        OfficeCateListFragment.access$100(fragment);
        OfficeCateListFragment.access$400(fragment);
    }
}
