/*
 * Handles each page reply for SearchMoreActivity. It takes the list and total for the activity's
 * single type, adds them to the paged model with the first-page flag, points the adapter at the
 * model's list and ends the list's refresh state. A failure tells the model the load failed, ends
 * the refresh state and shows the server's message.
 */
package com.wellebex.search.v1.activity;

import android.widget.Toast;

import com.ali.fixHelper;
import com.wellebex.core.adapter.PagedListDataModel;
import com.wellebex.core.adapter.PagedListViewDataAdapter;
import com.wellebex.netbus.v1.request.MainRequestManager;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.main.GlobalSearchV2Res;

import java.util.List;

class SearchMoreActivityClosure3 implements IHttpRequestListener<GlobalSearchV2Res>
{
    final  SearchMoreActivity outer;
    final  boolean isRefresh;

    static {
        fixHelper.fixfunc(new int[]{7156, 7157, 7158});
    }
    SearchMoreActivityClosure3 (SearchMoreActivity pOuter, boolean p2){
        outer=pOuter;
        isRefresh=p2;
    }
    public void onSuccess (GlobalSearchV2Res p1,java.util.List<GlobalSearchV2Res> p2,java.lang.String p3) {
        // 只取所查类型的一页
        MainRequestManager.GlobalSearchType type = SearchMoreActivity.access$100(outer);
        // Any type other than Doc or Dept reads the Off list and total, matching
        // SearchMainActivity.getTypeTitle.
        List<?> items = type == MainRequestManager.GlobalSearchType.Doc ? p1.getDocList()
                : type == MainRequestManager.GlobalSearchType.Dept ? p1.getDeptList() : p1.getOffList();
        int total = type == MainRequestManager.GlobalSearchType.Doc ? p1.getDocTotal()
                : type == MainRequestManager.GlobalSearchType.Dept ? p1.getDeptTotal() : p1.getOffTotal();
        PagedListDataModel<Object> model = SearchMoreActivity.access$300(outer);
        // A null list reaches the model as an empty list via parseData; total is the server's
        // count for this type.
        model.addRequestResult(SearchMoreActivity.access$200(outer, items), total, isRefresh);
        PagedListViewDataAdapter<Object> adapter = SearchMoreActivity.access$400(outer);
        // The adapter is handed the model's list after every page and then redrawn.
        adapter.setDataList(model.getDataList());
        adapter.notifyDataSetChanged();
        SearchMoreActivity.access$500(outer).onRefreshComplete();
    }
    public void onFail (java.lang.String p1,java.lang.String p2) {
        SearchMoreActivity.access$300(outer).loadFail();
        // onRefreshComplete runs on both the success and the failure path, so the list leaves its
        // loading state either way.
        SearchMoreActivity.access$500(outer).onRefreshComplete();
        Toast.makeText(outer, p2, Toast.LENGTH_SHORT).show();
    }
}
