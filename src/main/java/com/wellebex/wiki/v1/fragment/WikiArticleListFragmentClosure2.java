/*
 * Opens the detail activity for a tapped article row. It passes the article id, the fragment's
 * board id and the title as extras, and uses the fragment's parent activity both to build the
 * intent and to start it.
 */
package com.wellebex.wiki.v1.fragment;

import android.content.Intent;
import com.wellebex.netbus.v1.response.wiki.WikiArticleDigestRes;
import com.wellebex.wiki.v1.activity.WikiArticleDetailActivity;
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
    public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id) {
        // 打开文章详情
        Object item = parent.getAdapter().getItem(position);
        // Items that are not articles, including null, are ignored.
        if (!(item instanceof WikiArticleDigestRes)) {
            return;
        }
        WikiArticleDigestRes article = (WikiArticleDigestRes) item;
        Intent intent = new Intent(WikiArticleListFragment.access$100(fragment), WikiArticleDetailActivity.class);
        intent.putExtra("articleId", article.getArticleId().longValue());
        // The board id comes from the fragment's arguments, not from the article.
        intent.putExtra("wikiBoardId", WikiArticleListFragment.access$000(fragment));
        intent.putExtra("articleName", article.getTitle());
        WikiArticleListFragment.access$100(fragment).startActivity(intent);
    }
}
