/*
 * Handles the reply to one article-list page request. On success it merges the returned articles
 * into the fragment's shared data model, rebinds the adapter, and tells the list view whether the
 * list is empty and whether more pages exist. On failure it marks the load failed, ends the
 * loading state and shows the reply's message in a toast. The isRefresh flag, fixed at
 * construction, decides whether old rows are cleared first.
 */
package com.wellebex.wiki.v1.fragment;

import android.widget.Toast;
import com.wellebex.core.adapter.PagedListDataModel;
import com.wellebex.core.adapter.PagedListViewDataAdapter;
import com.wellebex.netbus.v1.response.wiki.WikiArticleDigestRes;
import java.util.ArrayList;
import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.wiki.WikiArticleListRes;

import java.util.List;

/** 网络请求的监听器 */
class WikiArticleListFragmentClosure3 implements IHttpRequestListener<WikiArticleListRes> {

    final WikiArticleListFragment fragment;
    final boolean isRefresh;

    static {
        fixHelper.fixfunc(new int[]{2148, 2149, 2150});
    }

    WikiArticleListFragmentClosure3(WikiArticleListFragment fragment, boolean isRefresh) {
        this.fragment = fragment;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onSuccess(WikiArticleListRes response, List<WikiArticleListRes> datas, String message) {
        PagedListDataModel<WikiArticleDigestRes> model = WikiArticleListFragment.access$200(fragment);
        // A null response or a null list becomes an empty list, so the model still records a
        // finished page.
        List<WikiArticleDigestRes> items = response == null || response.getDigestList() == null
                ? new ArrayList<WikiArticleDigestRes>() : response.getDigestList();
        if (isRefresh) {
            // 重新查询：先清掉原来的文章
            model.getDataList().clear();
        }
        // A null response or total is passed as 0.
        model.addRequestResult(items, response == null || response.getTotal() == null ? 0 : response.getTotal().intValue(), isRefresh);
        PagedListViewDataAdapter<WikiArticleDigestRes> adapter = WikiArticleListFragment.access$300(fragment);
        // Rebinding to the model's list keeps the adapter on the same list the model changes.
        adapter.setDataList(model.getDataList());
        adapter.notifyDataSetChanged();
        WikiArticleListFragment.access$400(fragment).loadMoreFinish(model.isEmpty(), model.hasMore());
    }

    @Override
    public void onFail(String code, String message) {
        PagedListDataModel<WikiArticleDigestRes> model = WikiArticleListFragment.access$200(fragment);
        model.loadFail();
        WikiArticleListFragment.access$400(fragment).loadMoreFinish(model.isEmpty(), model.hasMore());
        // The toast is shown only while the parent activity is set.
        if (WikiArticleListFragment.access$500(fragment) != null) {
            Toast.makeText(WikiArticleListFragment.access$500(fragment), message, Toast.LENGTH_SHORT).show();
        }
    }
}
