package com.wellebex.wiki.v1.activity;

import com.wellebex.R;
import com.wellebex.ui.materialdialogs.MaterialDialog;
import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class WikiSearchActivity$6 extends OnClickEffectiveListener {
    final WikiSearchActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{9013, 1});
    }

    WikiSearchActivity$6(final WikiSearchActivity wikiSearchActivity) {
        super();
        this.this$0 = wikiSearchActivity;
    }

    @Override
    public void onClickEffective(final View view) {
        // 确认后清空搜索历史
        new MaterialDialog.Builder(this$0).content(R.string.wellebex_wiki_search_history_clear_confirm)
                .positiveText(R.string.wellebex_wiki_ok).negativeText(R.string.wellebex_wiki_cancel)
                .callback(new WikiSearchActivity$6$1(this)).show();
    }
}
