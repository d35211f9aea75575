package com.wellebex.wiki.v1.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnItemClickEffectiveListener;

class WikiModuleActivityClosure1x2 extends OnItemClickEffectiveListener {
    final WikiModuleActivityClosure listener;

    static {
        fixHelper.fixfunc(new int[]{113, 1});
    }

    WikiModuleActivityClosure1x2(WikiModuleActivityClosure listener) {
        this.listener = listener;
    }

    @Override
    public native void onItemClickEffective(AdapterView<?> parent, View view, int position, long id);
}
