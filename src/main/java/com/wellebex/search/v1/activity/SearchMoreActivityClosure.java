package com.wellebex.search.v1.activity;

import com.ali.fixHelper;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;

class SearchMoreActivityClosure implements ViewHolderCreator<Object>
{
    final  SearchMoreActivity outer;

    static {
        fixHelper.fixfunc(new int[]{7095, 1});
    }
    SearchMoreActivityClosure (SearchMoreActivity pOuter){
        outer=pOuter;
    }
    public native ViewHolderBase<java.lang.Object> createViewHolder (int p1);
}
