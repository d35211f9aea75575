package com.wellebex.search.v1.activity;

import android.view.View;

import com.ali.fixHelper;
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
    public native void onClickEffective (View p1);
}
