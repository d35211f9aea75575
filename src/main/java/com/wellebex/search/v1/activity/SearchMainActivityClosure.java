package com.wellebex.search.v1.activity;

import android.view.KeyEvent;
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
    public native boolean onEditorAction (TextView p1,int p2,KeyEvent p3);
}
