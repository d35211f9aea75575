package com.wellebex.wiki.v1.activity;

import android.view.View;
import android.widget.Toast;
import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.wiki.WikiArticleDetailRes;

import java.util.List;

/**
 * @explain:获取文章详情的回调
 */
class WikiArticleDetailActivity$2 implements IHttpRequestListener<WikiArticleDetailRes> {
    static {
        fixHelper.fixfunc(new int[]{422, 423, 424});
    }

    final WikiArticleDetailActivity activity;

    WikiArticleDetailActivity$2(WikiArticleDetailActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onFail(String errorNO, String errorInfo) {
        WikiArticleDetailActivity.access$000(activity);
        View fail = WikiArticleDetailActivity.access$100(activity, WikiArticleDetailActivity.access$200(true));
        if (fail != null) {
            fail.setOnClickListener(new WikiArticleDetailActivity$2$1(this));
        }
        Toast.makeText(activity, errorInfo, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(WikiArticleDetailRes obj, List<WikiArticleDetailRes> list, String resultNo) {
        WikiArticleDetailActivity.access$000(activity);
        if (obj == null) {
            onFail("-1", resultNo);
            return;
        }
        WikiArticleDetailActivity.access$100(activity, WikiArticleDetailActivity.access$200(false));
        WikiArticleDetailActivity.access$300(activity).initArticleInfo(obj);
    }
}
