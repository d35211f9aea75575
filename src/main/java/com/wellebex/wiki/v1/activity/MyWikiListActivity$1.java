package com.wellebex.wiki.v1.activity;

import com.wellebex.wiki.v1.viewholder.MyWikiListViewHolder;
import com.ali.fixHelper;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.netbus.v1.response.wiki.WikiMyArticleListRes;

/**
 * 数据显示视图的Holder生成类
 */
class MyWikiListActivity$1 implements ViewHolderCreator<WikiMyArticleListRes> {
    static {
        fixHelper.fixfunc(new int[]{9623, 1});
    }

    final MyWikiListActivity parent;

    MyWikiListActivity$1(MyWikiListActivity activity) {
        this.parent = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ViewHolderBase<WikiMyArticleListRes> createViewHolder(int position) {
        return new MyWikiListViewHolder();
    }
}
