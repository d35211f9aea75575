/*
 * Click listener for the toolbar navigation button of a WellebexBaseActivity; it chooses the
 * action from the activity's back-away mode.
 */
package com.wellebex.base.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.base.contants.BackAwayContants;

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
    public void onClick(View view) {
        // Normal finishes the activity, and Confirm calls access$200; any other mode leaves the
        // click without effect. The two checks read access$000 and access$100 separately.
        if (WellebexBaseActivity.access$000(activity) == BackAwayContants.Normal) {
            activity.finish();
        } else if (WellebexBaseActivity.access$100(activity) == BackAwayContants.Confirm) {
            WellebexBaseActivity.access$200(activity);
        }
    }
}
