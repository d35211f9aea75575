package com.wellebex.wiki.v1.activity;

import com.wellebex.core.util.Handler_Prompt;
import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.menu.MenuShareRes;

import java.util.List;

class WikiArticleDetailActivity$6$1 implements IHttpRequestListener {
    static {
        fixHelper.fixfunc(new int[]{5113, 5114, 5115});
    }

    final WikiArticleDetailActivity$6 parent;

    WikiArticleDetailActivity$6$1(WikiArticleDetailActivity$6 wikiArticleDetailActivity$6) {
        this.parent = wikiArticleDetailActivity$6;
    }

    @Override
    public void onFail(String errorNO, String errorInfo) {
        parent.this$0.hideProgressDialog();
        Handler_Prompt.showToast(errorInfo);
    }

    @Override
    public void onSuccess(Object obj, List list, String str) {
        onSuccess((MenuShareRes) obj, (List<MenuShareRes>) list, str);
    }

    public void onSuccess(MenuShareRes obj, List<MenuShareRes> list, String resultNo) {
        parent.this$0.hideProgressDialog();
        WikiArticleDetailActivity.access$702(parent.this$0, obj);
        WikiArticleDetailActivity.access$1100(parent.this$0);
    }
}
