package com.wellebex.wiki.v1.activity;

import android.widget.Toast;
import com.wellebex.core.adapter.PagedListDataModel;
import com.wellebex.core.adapter.PagedListViewDataAdapter;
import com.wellebex.netbus.v1.response.wiki.WikiMyArticleListRes;
import java.util.ArrayList;
import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.wiki.WikiMyArticlePageListRes;

import java.util.List;

class MyWikiListActivity$3 implements IHttpRequestListener<WikiMyArticlePageListRes> {
    static {
        fixHelper.fixfunc(new int[]{9685, 9686, 9687});
    }

    final MyWikiListActivity parent;

    final boolean isRefresh;

    MyWikiListActivity$3(MyWikiListActivity activity, boolean z) {
        this.parent = activity;
        this.isRefresh = z;
    }

    @Override
    public void onFail(String errorNO, String errorInfo) {
        PagedListDataModel<WikiMyArticleListRes> model = MyWikiListActivity.access$000(parent);
        model.loadFail();
        MyWikiListActivity.access$200(parent).loadMoreFinish(model.isEmpty(), model.hasMore());
        Toast.makeText(parent, errorInfo, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(WikiMyArticlePageListRes obj, List<WikiMyArticlePageListRes> list, String resultNo) {
        PagedListDataModel<WikiMyArticleListRes> model = MyWikiListActivity.access$000(parent);
        List<WikiMyArticleListRes> items = obj == null || obj.getList() == null ? new ArrayList<WikiMyArticleListRes>() : obj.getList();
        if (isRefresh) {
            // 重新查询：先清掉原来的文章
            model.getDataList().clear();
        }
        model.addRequestResult(items, obj == null || obj.getTotal() == null ? 0 : obj.getTotal().intValue(), isRefresh);
        PagedListViewDataAdapter<WikiMyArticleListRes> adapter = MyWikiListActivity.access$100(parent);
        adapter.setDataList(model.getDataList());
        adapter.notifyDataSetChanged();
        MyWikiListActivity.access$200(parent).loadMoreFinish(model.isEmpty(), model.hasMore());
    }
}
