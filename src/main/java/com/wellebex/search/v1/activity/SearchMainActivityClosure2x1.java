/*
 * Handles clicks in the result popup. A Doc, Dept or Off row opens its detail screen through
 * SearchMainActivity.openResult, and a More row opens SearchMoreActivity for that type and
 * keyword. The activity is reached through the listener that created this one, as outer.outer.
 */
package com.wellebex.search.v1.activity;

import android.content.Intent;

import com.ali.fixHelper;
import com.wellebex.netbus.v1.request.MainRequestManager;
import com.wellebex.netbus.v1.response.main.DeptSearchRes;
import com.wellebex.netbus.v1.response.main.DocSearchRes;
import com.wellebex.netbus.v1.response.main.OffSearchRes;
import com.wellebex.search.v1.listener.IGlobalSearchResultClickListener;

class SearchMainActivityClosure2x1 implements IGlobalSearchResultClickListener
{
    final  SearchMainActivityClosure2 outer;

    static {
        fixHelper.fixfunc(new int[]{3703, 3704, 3705, 3706});
    }
    SearchMainActivityClosure2x1 (SearchMainActivityClosure2 pOuter){
        outer=pOuter;
    }
    public void onSelectDoc (DocSearchRes p1) {
        SearchMainActivity.openResult(outer.outer, p1);
    }
    public void onSelectDept (DeptSearchRes p1) {
        SearchMainActivity.openResult(outer.outer, p1);
    }
    public void onSelectOff (OffSearchRes p1) {
        SearchMainActivity.openResult(outer.outer, p1);
    }
    /**
     * The type is sent as its enum name because SearchMoreActivity rebuilds it with valueOf. The
     * three extra keys must match those read in its initBundle.
     */
    public void onShowMore (MainRequestManager.GlobalSearchType p1,java.lang.String p2) {
        // 该类结果的分页列表
        outer.outer.startActivity(new Intent(outer.outer, SearchMoreActivity.class).putExtra("searchType", p1.name())
                .putExtra("searchKey", p2).putExtra("searchTitle", outer.outer.getString(SearchMainActivity.getTypeTitle(p1))));
    }
}
