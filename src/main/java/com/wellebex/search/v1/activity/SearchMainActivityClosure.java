/*
 * Listens to the search box's editor actions and runs a search with the box's current text when
 * the keyboard's search action or an Enter key event arrives.
 */
package com.wellebex.search.v1.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * 点击搜索事件监听器
 * 
 */
class SearchMainActivityClosure implements TextView.OnEditorActionListener
{
    final  SearchMainActivity outer;

    static {
        fixHelper.fixfunc(new int[]{3505, 1});
    }
    SearchMainActivityClosure (SearchMainActivity pOuter){
        outer=pOuter;
    }
    public boolean onEditorAction (TextView p1,int p2,KeyEvent p3) {
        // 键盘的搜索键或回车：按输入的关键字搜索
        if (p2 == EditorInfo.IME_ACTION_SEARCH || p3 != null && p3.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            SearchMainActivity.access$000(outer, p1.getText().toString());
            return true;
        }
        return false;
    }
}
