package com.wellebex.wiki.v1.activity;

import android.widget.Toast;
import com.wellebex.wiki.v1.event.FavArticleUpdateEvent;
import de.greenrobot.event.EventBus;
import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

/**
 * @explain:关注按钮的回调
 */
class WikiArticleDetailActivity$4 implements IHttpRequestListener<Boolean> {
    static {
        fixHelper.fixfunc(new int[]{76, 77, 78});
    }

    final WikiArticleDetailActivity activity;

    WikiArticleDetailActivity$4(WikiArticleDetailActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onFail(String errorNO, String errorInfo) {
        Toast.makeText(activity, errorInfo, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Boolean obj, List<Boolean> list, String resultNo) {
        WikiArticleDetailActivity.access$500(activity);
        // 我的百科列表需要刷新
        EventBus.getDefault().post(new FavArticleUpdateEvent());
    }
}
