/*
 * Click listener for a history row: it copies the row's text into the search box and searches for
 * it, which also moves that key to the front of the history.
 */
package com.wellebex.search.v1.activity;

import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.core.listener.OnClickEffectiveListener;

class SearchMainActivityClosure5 extends OnClickEffectiveListener
{
    final  SearchMainActivity outer;

    static {
        fixHelper.fixfunc(new int[]{3442, 1});
    }
    SearchMainActivityClosure5 (SearchMainActivity pOuter){
        outer=pOuter;
    }
    public void onClickEffective (View p1) {
        // 按历史关键字搜索
        String key = ((TextView) p1).getText().toString();
        ((TextView) outer.findViewById(R.id.searchEtKeyWord)).setText(key);
        // The box is filled first so it shows the key being searched.
        SearchMainActivity.access$000(outer, key);
    }
}
