/*
 * Handles a tap on the article list's fail view. It calls getWikiArticleList again through the
 * activity's accessor, which shows progress and sends a new first-page request.
 */
package com.wellebex.wiki.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class WikiArticleListActivityClosure1x1 extends OnClickEffectiveListener {
    final WikiArticleListActivityClosure listener;

    static {
        fixHelper.fixfunc(new int[]{9940, 1});
    }

    WikiArticleListActivityClosure1x1(WikiArticleListActivityClosure listener) {
        this.listener = listener;
    }

    @Override
    public void onClickEffective(View view) {
        // 重新加载
        WikiArticleListActivity.access$1000(listener.activity);
    }
}
