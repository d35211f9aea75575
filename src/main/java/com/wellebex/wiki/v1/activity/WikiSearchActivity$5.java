package com.wellebex.wiki.v1.activity;

import android.widget.TextView;
import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class WikiSearchActivity$5 extends OnClickEffectiveListener {
    final WikiSearchActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{9030, 1});
    }

    WikiSearchActivity$5(final WikiSearchActivity wikiSearchActivity) {
        this.this$0 = wikiSearchActivity;
    }

    @Override
    public void onClickEffective(final View view) {
        // 点击热词或历史：按该词搜索
        WikiSearchActivity.access$000(this$0, ((TextView) view).getText().toString());
    }
}
