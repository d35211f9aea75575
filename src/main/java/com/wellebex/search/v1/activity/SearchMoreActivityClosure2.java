/*
 * Opens the clicked row's detail screen by passing the object from getItemAtPosition to
 * SearchMainActivity.openResult, which ignores anything that is not a Doc, Dept or Off item.
 */
package com.wellebex.search.v1.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class SearchMoreActivityClosure2 implements AdapterView.OnItemClickListener
{
    final  SearchMoreActivity outer;

    static {
        fixHelper.fixfunc(new int[]{7089, 1});
    }
    SearchMoreActivityClosure2 (SearchMoreActivity pOuter){
        outer=pOuter;
    }
    public void onItemClick (AdapterView<?> p1,View p2,int p3,long p4) {
        SearchMainActivity.openResult(outer, p1.getItemAtPosition(p3));
    }
}
