/*
 * Receives the reply to one global search request and shows it. It records the keyword as lastKey,
 * turns the reply into sections, creates the activity's popup on first use and refreshes it,
 * redraws the history rows, and shows the popup below the search container if it is hidden. A
 * failure only shows the server's message, leaving lastKey and the shown results unchanged.
 */
package com.wellebex.search.v1.activity;

import android.widget.Toast;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.main.GlobalSearchV2Res;
import com.wellebex.search.v1.dialog.GlobalSearchResultPopupWindow;
import com.wellebex.search.v1.entity.GlobalSearchResultEntity;

import java.util.List;

class SearchMainActivityClosure2 implements IHttpRequestListener<GlobalSearchV2Res>
{
    final  SearchMainActivity outer;
    final  java.lang.String keyWords;

    static {
        fixHelper.fixfunc(new int[]{3415, 3416, 3417});
    }
    SearchMainActivityClosure2 (SearchMainActivity pOuter, java.lang.String p2){
        outer=pOuter;
        keyWords=p2;
    }
    public void onFail (java.lang.String p1,java.lang.String p2) {
        Toast.makeText(outer, p2, Toast.LENGTH_SHORT).show();
    }
    public void onSuccess (GlobalSearchV2Res p1,java.util.List<GlobalSearchV2Res> p2,java.lang.String p3) {
        // lastKey must be set before parsing, because each parsed section copies it.
        SearchMainActivity.access$102(outer, keyWords);
        List<GlobalSearchResultEntity> entities = SearchMainActivity.access$300(outer, p1);
        GlobalSearchResultPopupWindow popup = SearchMainActivity.access$200(outer);
        if (popup == null) {
            // The popup is built once and kept in the activity. Its click listener keeps this
            // first listener, whose outer is the same activity for every later search.
            popup = new GlobalSearchResultPopupWindow(outer, new SearchMainActivityClosure2x1(this));
            SearchMainActivity.access$202(outer, popup);
        }
        popup.updateDatas(entities);
        SearchMainActivity.access$500(outer); // 搜索历史已更新
        // An empty result still updates and shows the popup, with a toast added.
        if (entities.isEmpty()) {
            Toast.makeText(outer, R.string.search_no_result, Toast.LENGTH_SHORT).show();
        }
        if (!popup.isShowing()) {
            popup.showAsDropDown(SearchMainActivity.access$400(outer));
        }
    }
}
