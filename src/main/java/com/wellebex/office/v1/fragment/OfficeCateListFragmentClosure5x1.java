/*
 * Handles the office list response for the selected category. A success stores the list in the
 * fragment's childListGroup under the current category position, shows it in the child adapter and
 * stops the pull-to-refresh spinner. A failure only stops the spinner and shows a toast, so
 * nothing is cached and the next selection of that category requests again.
 */
package com.wellebex.office.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosOffListRes;

import java.util.List;

class OfficeCateListFragmentClosure5x1 implements IHttpRequestListener<HosOffListRes> {
    // 创建本回调的匿名监听器
    final Object outerListener;

    static {
        fixHelper.fixfunc(new int[]{4965, 4966, 4967});
    }

    OfficeCateListFragmentClosure5x1(Object outerListener) {
        this.outerListener = outerListener;
    }

    public void onSuccess(HosOffListRes response, List<HosOffListRes> list, String responseSummary) {
        // 创建本回调的是科室列表刷新监听，由 OfficeCateListFragment 传入自身
        OfficeCateListFragment fragment = (OfficeCateListFragment) outerListener;
        // A null list is stored as an empty list, so re-selecting the category shows an empty list
        // from the cache instead of requesting again.
        List<HosOffListRes> offices = list == null ? new java.util.ArrayList<HosOffListRes>() : list;
        // The key is the position at response time. If the user switches categories before the
        // reply arrives, the list is filed under the newer position.
        OfficeCateListFragment.access$700(fragment).put(OfficeCateListFragment.access$500(fragment), offices);
        OfficeCateListFragment.access$600(fragment).refreshDataList(offices);
        // Stopped last, after the new data is in the adapter.
        OfficeCateListFragment.access$800(fragment).stopRefreshing();
    }

    public void onFail(String errorCode, String claimsFlag) {
        // Stopping the spinner is the only state change on failure. The cache is untouched and the
        // previous rows stay visible.
        OfficeCateListFragment.access$800((OfficeCateListFragment) outerListener).stopRefreshing();
        // The claimsFlag string is shown to the user as given.
        com.wellebex.core.util.Handler_Prompt.showToast(claimsFlag);
    }
}
