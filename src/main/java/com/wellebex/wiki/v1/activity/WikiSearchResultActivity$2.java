package com.wellebex.wiki.v1.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnItemClickEffectiveListener;

class WikiSearchResultActivity$2 extends OnItemClickEffectiveListener {
    final WikiSearchResultActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{6081, 1});
    }

    WikiSearchResultActivity$2(final WikiSearchResultActivity wikiSearchResultActivity) {
        this.this$0 = wikiSearchResultActivity;
    }

    @Override
    public native void onItemClickEffective(final AdapterView<?> adapterView, final View view, final int n, final long n2);
}
