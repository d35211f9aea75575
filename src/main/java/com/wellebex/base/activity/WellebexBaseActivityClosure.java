package com.wellebex.base.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * Toolbar导航按钮的点击回调
 */
class WellebexBaseActivityClosure implements View.OnClickListener {
    final WellebexBaseActivity activity;

    static {
        fixHelper.fixfunc(new int[]{1072, 1});
    }

    WellebexBaseActivityClosure(WellebexBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View view);
}
