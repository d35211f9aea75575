package com.wellebex.wiki.v1.activity;

import android.widget.TextView;
import com.wellebex.R;
import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class WikiSearchActivity$1 extends OnClickEffectiveListener {
    final WikiSearchActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{8963, 1});
    }

    WikiSearchActivity$1(final WikiSearchActivity wikiSearchActivity) {
        this.this$0 = wikiSearchActivity;
    }

    @Override
    public void onClickEffective(final View view) {
        // 搜索按钮
        TextView keyWord = (TextView) this$0.findViewById(R.id.wikiSearchEtKeyWord);
        WikiSearchActivity.access$000(this$0, keyWord.getText().toString());
    }
}
