package com.wellebex.wiki.v1.activity;

import android.view.inputmethod.EditorInfo;
import android.view.KeyEvent;
import android.widget.TextView;

import com.ali.fixHelper;

class WikiSearchActivity$2 implements TextView.OnEditorActionListener {
    final WikiSearchActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{8942, 1});
    }

    WikiSearchActivity$2(final WikiSearchActivity wikiSearchActivity) {
        this.this$0 = wikiSearchActivity;
    }

    @Override
    public boolean onEditorAction(final TextView textView, final int n, final KeyEvent keyEvent) {
        // 键盘上的搜索键
        if (n == EditorInfo.IME_ACTION_SEARCH || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            WikiSearchActivity.access$000(this$0, textView.getText().toString());
            return true;
        }
        return false;
    }
}
