package com.wellebex.wiki.v1.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnItemClickEffectiveListener;

/** item的点击事件 */
class WikiArticleListFragmentClosure2 extends OnItemClickEffectiveListener {
    final WikiArticleListFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{2157, 1});
    }

    WikiArticleListFragmentClosure2(WikiArticleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onItemClickEffective(AdapterView<?> parent, View view, int position, long id);
}
