package com.wellebex.wiki.v1.activity;

import com.ali.fixHelper;
import com.wellebex.wiki.v1.adapter.WikiSearchResultAdapter;

class WikiSearchActivity$3$1 implements WikiSearchResultAdapter.OnWikiSearchResultClickListener {
    final WikiSearchActivity$3 this$1;

    static {
        fixHelper.fixfunc(new int[]{480, 481});
    }

    WikiSearchActivity$3$1(final WikiSearchActivity$3 wikiSearchActivity$3) {
        this.this$1 = wikiSearchActivity$3;
    }

    @Override
    public native void onItemClick(final long n, final long n2, final String s);

    @Override
    public native void onSectionClick(final long n, final String s);
}
