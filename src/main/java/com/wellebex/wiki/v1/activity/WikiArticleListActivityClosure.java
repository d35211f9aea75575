/*
 * Receives the article list response for WikiArticleListActivity. Both paths first end the
 * progress display. On success it shows the empty view when there are no categories; otherwise it
 * stores the categories, digests and total, switches to the success view and builds the pager. On
 * failure it shows the fail view with a retry click and toasts the server message.
 */
package com.wellebex.wiki.v1.activity;

import android.view.View;
import android.widget.Toast;
import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.wiki.WikiArticleListRes;

import java.util.List;

class WikiArticleListActivityClosure implements IHttpRequestListener<WikiArticleListRes> {
    final WikiArticleListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{4136, 4137, 4138});
    }

    WikiArticleListActivityClosure(WikiArticleListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(WikiArticleListRes data, List<WikiArticleListRes> list, String requestName) {
        WikiArticleListActivity.access$000(activity);
        // Only the category list decides the empty case. The digest list is stored as is, even
        // when it is null.
        if (data == null || data.getClassifyList() == null || data.getClassifyList().isEmpty()) {
            WikiArticleListActivity.access$200(activity, WikiArticleListActivity.access$100());
            return;
        }
        WikiArticleListActivity.access$302(activity, data.getClassifyList());
        WikiArticleListActivity.access$402(activity, data.getDigestList());
        // A null total is stored as 0.
        WikiArticleListActivity.access$502(activity, data.getTotal() == null ? 0 : data.getTotal().intValue());
        // The success view is set before initWikiArticleList attaches the adapter and posts the
        // page-0 event.
        WikiArticleListActivity.access$800(activity, WikiArticleListActivity.access$700());
        WikiArticleListActivity.access$600(activity);
    }

    @Override
    public void onFail(String errcode, String errmsg) {
        WikiArticleListActivity.access$900(activity);
        View fail = WikiArticleListActivity.access$1200(activity, WikiArticleListActivity.access$1100());
        // setViewByStatus can return null. In that case no retry click is attached, but the toast
        // is still shown.
        if (fail != null) {
            fail.setOnClickListener(new WikiArticleListActivityClosure1x1(this));
        }
        Toast.makeText(activity, errmsg, Toast.LENGTH_SHORT).show();
    }
}
