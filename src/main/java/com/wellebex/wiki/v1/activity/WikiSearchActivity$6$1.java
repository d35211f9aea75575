package com.wellebex.wiki.v1.activity;

import com.ali.fixHelper;
import com.wellebex.ui.materialdialogs.MaterialDialog;

class WikiSearchActivity$6$1 extends MaterialDialog.ButtonCallback {
    final WikiSearchActivity$6 this$1;

    static {
        fixHelper.fixfunc(new int[]{6045, 1});
    }

    WikiSearchActivity$6$1(final WikiSearchActivity$6 wikiSearchActivity$6) {

        super();
        this.this$1 = wikiSearchActivity$6;
    }

    @Override
    public void onPositive(final MaterialDialog materialDialog) {
        this$1.this$0.getSharedPreferences(WikiSearchActivity.HISTORY_PREFS, 0).edit().clear().apply();
        WikiSearchActivity.access$500(this$1.this$0);
    }
}
