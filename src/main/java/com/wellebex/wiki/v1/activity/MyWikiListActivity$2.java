package com.wellebex.wiki.v1.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnItemClickEffectiveListener;

/**
 * @explain:单条文章的点击监听
 */
class MyWikiListActivity$2 extends OnItemClickEffectiveListener {
    static {
        fixHelper.fixfunc(new int[]{9613, 1});
    }

    final MyWikiListActivity parent;

    MyWikiListActivity$2(MyWikiListActivity activity) {
        this.parent = activity;
    }

    @Override
    public native void onItemClickEffective(AdapterView<?> parent2, View view, int position, long id);
}
