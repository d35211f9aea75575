package com.wellebex.wiki.v1.activity;

import android.content.Intent;
import com.wellebex.netbus.v1.response.wiki.WikiMyArticleListRes;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnItemClickEffectiveListener;

/**
 * @explain:单条文章的点击监听
 */
class MyWikiListActivity$2 extends OnItemClickEffectiveListener {
    static {
        fixHelper.fixfunc(new int[]{9613, 1});
    }

    final MyWikiListActivity parent;

    MyWikiListActivity$2(MyWikiListActivity activity) {
        this.parent = activity;
    }

    @Override
    public void onItemClickEffective(AdapterView<?> parent2, View view, int position, long id) {
        // 打开文章详情
        Object item = parent2.getAdapter().getItem(position);
        if (!(item instanceof WikiMyArticleListRes)) {
            return;
        }
        WikiMyArticleListRes article = (WikiMyArticleListRes) item;
        Intent intent = new Intent(parent, WikiArticleDetailActivity.class);
        intent.putExtra("articleId", article.getKnlId());
        intent.putExtra("articleName", article.getTitle());
        parent.startActivity(intent);
    }
}
