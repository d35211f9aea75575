package com.wellebex.wiki.v1.activity;

import android.content.Intent;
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
    public void onItemClick(final long n, final long n2, final String s) {
        // 打开文章详情
        Intent intent = new Intent(this$1.this$0, WikiArticleDetailActivity.class);
        intent.putExtra("articleId", n2);
        intent.putExtra("wikiBoardId", n);
        intent.putExtra("articleName", s);
        this$1.this$0.startActivity(intent);
    }

    @Override
    public void onSectionClick(final long n, final String s) {
        // 该模块的全部搜索结果
        Intent intent = new Intent(this$1.this$0, WikiSearchResultActivity.class);
        intent.putExtra("mateId", n);
        intent.putExtra("keyWord", this$1.val$keyWords);
        intent.putExtra("title", s);
        this$1.this$0.startActivity(intent);
    }
}
