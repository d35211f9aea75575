package com.wellebex.search.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class SearchMainActivityClosure4 extends OnClickEffectiveListener
{
    final  SearchMainActivity outer;

    static {
        fixHelper.fixfunc(new int[]{3444, 1});
    }
    SearchMainActivityClosure4 (SearchMainActivity pOuter){
        outer=pOuter;
    }
    public native void onClickEffective (View p1);
}
