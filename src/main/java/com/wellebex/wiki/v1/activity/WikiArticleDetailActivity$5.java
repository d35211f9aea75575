package com.wellebex.wiki.v1.activity;

import android.widget.Toast;
import com.wellebex.wiki.v1.event.FavArticleUpdateEvent;
import de.greenrobot.event.EventBus;
import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

/**
 * @explain:取消关注回调
 */
class WikiArticleDetailActivity$5 implements IHttpRequestListener<Boolean> {
    static {
        fixHelper.fixfunc(new int[]{83, 84, 85});
    }

    final WikiArticleDetailActivity activity;

    WikiArticleDetailActivity$5(WikiArticleDetailActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onFail(String errorNO, String errorInfo) {
        Toast.makeText(activity, errorInfo, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Boolean obj, List<Boolean> list, String resultNo) {
        WikiArticleDetailActivity.access$600(activity);
        // 我的百科列表需要刷新
        EventBus.getDefault().post(new FavArticleUpdateEvent());
    }
}
