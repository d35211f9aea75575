package com.wellebex.wiki.v1.activity;

import android.widget.Toast;
import com.wellebex.R;
import com.wellebex.wiki.v1.dialog.WikiSearchResultPopupWindow;
import java.util.ArrayList;
import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.wiki.WikiSearchPageArticleRes;

import java.util.List;

class WikiSearchActivity$3 implements IHttpRequestListener<WikiSearchPageArticleRes> {
    final WikiSearchActivity this$0;
    final String val$keyWords;

    static {
        fixHelper.fixfunc(new int[]{8912, 8913, 8914});
    }

    WikiSearchActivity$3(final WikiSearchActivity wikiSearchActivity, final String keyWords) {
        this.this$0 = wikiSearchActivity;
        this.val$keyWords = keyWords;
    }

    public void onSuccess(final WikiSearchPageArticleRes wikiSearchPageArticleRes, final List<WikiSearchPageArticleRes> list, final String s) {
        WikiSearchActivity.access$102(this$0, val$keyWords);
        WikiSearchResultPopupWindow popup = WikiSearchActivity.access$200(this$0);
        if (popup == null) {
            popup = new WikiSearchResultPopupWindow(this$0);
            popup.setListener(new WikiSearchActivity$3$1(this));
            WikiSearchActivity.access$202(this$0, popup);
        }
        popup.updateDatas(list == null ? new ArrayList<WikiSearchPageArticleRes>() : list);
        if (list == null || list.isEmpty()) {
            Toast.makeText(this$0, R.string.wellebex_wiki_search_no_result, Toast.LENGTH_SHORT).show();
        }
        if (!popup.isShowing()) {
            popup.showAsDropDown(WikiSearchActivity.access$300(this$0));
        }
    }

    @Override
    public void onFail(final String s, final String s2) {
        Toast.makeText(this$0, s2, Toast.LENGTH_SHORT).show();
    }
}
