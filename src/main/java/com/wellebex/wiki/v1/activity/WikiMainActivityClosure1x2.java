package com.wellebex.wiki.v1.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnItemClickEffectiveListener;

class WikiMainActivityClosure1x2 extends OnItemClickEffectiveListener {
    final WikiMainActivityClosure listener;

    static {
        fixHelper.fixfunc(new int[]{9129, 1});
    }

    WikiMainActivityClosure1x2(WikiMainActivityClosure listener) {
        this.listener = listener;
    }

    @Override
    public native void onItemClickEffective(AdapterView<?> parent, View view, int position, long id);
}
