package com.wellebex.wiki.v1.activity;

import android.content.Intent;
import com.wellebex.netbus.v1.response.wiki.WikiArticleDigestRes;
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
    public void onItemClickEffective(final AdapterView<?> adapterView, final View view, final int n, final long n2) {
        // 打开文章详情
        Object item = adapterView.getAdapter().getItem(n);
        if (!(item instanceof WikiArticleDigestRes)) {
            return;
        }
        WikiArticleDigestRes article = (WikiArticleDigestRes) item;
        Intent intent = new Intent(this$0, WikiArticleDetailActivity.class);
        intent.putExtra("articleId", article.getArticleId().longValue());
        intent.putExtra("wikiBoardId", article.getBoardId() == null ? 0 : article.getBoardId().longValue());
        intent.putExtra("articleName", article.getTitle());
        this$0.startActivity(intent);
    }
}
