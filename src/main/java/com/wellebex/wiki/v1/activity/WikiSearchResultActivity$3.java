package com.wellebex.wiki.v1.activity;

import android.widget.Toast;
import com.wellebex.core.adapter.PagedListDataModel;
import com.wellebex.core.adapter.PagedListViewDataAdapter;
import com.wellebex.netbus.v1.response.wiki.WikiArticleDigestRes;
import java.util.ArrayList;
import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.wiki.WikiSearchPageArticleRes;

import java.util.List;

class WikiSearchResultActivity$3 implements IHttpRequestListener<WikiSearchPageArticleRes> {
    final WikiSearchResultActivity this$0;
    final boolean val$isRefresh;

    static {
        fixHelper.fixfunc(new int[]{6063, 6064, 6065});
    }

    WikiSearchResultActivity$3(final WikiSearchResultActivity wikiSearchResultActivity, final boolean isRefresh) {
        this.this$0 = wikiSearchResultActivity;
        this.val$isRefresh = isRefresh;
    }

    public void onSuccess(final WikiSearchPageArticleRes wikiSearchPageArticleRes, final List<WikiSearchPageArticleRes> list, final String s) {
        PagedListDataModel<WikiArticleDigestRes> model = WikiSearchResultActivity.access$000(this$0);
        WikiSearchPageArticleRes res = wikiSearchPageArticleRes;
        List<WikiArticleDigestRes> items = res == null || res.getArticleList() == null ? new ArrayList<WikiArticleDigestRes>() : res.getArticleList();
        if (val$isRefresh) {
            model.getDataList().clear();
        }
        model.addRequestResult(items, res == null || res.getTotal() == null ? 0 : res.getTotal().intValue(), val$isRefresh);
        PagedListViewDataAdapter<WikiArticleDigestRes> adapter = WikiSearchResultActivity.access$100(this$0);
        adapter.setDataList(model.getDataList());
        adapter.notifyDataSetChanged();
        WikiSearchResultActivity.access$200(this$0).loadMoreFinish(model.isEmpty(), model.hasMore());
    }

    @Override
    public void onFail(final String s, final String s2) {
        PagedListDataModel<WikiArticleDigestRes> model = WikiSearchResultActivity.access$000(this$0);
        model.loadFail();
        WikiSearchResultActivity.access$200(this$0).loadMoreFinish(model.isEmpty(), model.hasMore());
        Toast.makeText(this$0, s2, Toast.LENGTH_SHORT).show();
    }
}
