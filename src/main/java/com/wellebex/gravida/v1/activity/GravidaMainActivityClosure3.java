/*
 * Turns a tap on a GravidaMainActivity grid tile into a screen launch, chosen by the tile's
 * position in the list built in getGravidaMainList.
 */
package com.wellebex.gravida.v1.activity;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.core.listener.OnItemClickEffectiveListener;
import com.wellebex.core.util.UtilHelper;

class GravidaMainActivityClosure3 extends OnItemClickEffectiveListener {
    final GravidaMainActivity activity;

    GravidaMainActivityClosure3(GravidaMainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id) {
        // Position 0, the prenatal check items tile, opens GravidaExamineAlertActivity; positions
        // 1 to 3 each open GravidaWebViewActivity, and any other position does nothing.
        if (position == 0) {
            UtilHelper.launchActivity(activity, GravidaExamineAlertActivity.class);
        }
        if (position == 1) {
            UtilHelper.launchActivity(activity, GravidaWebViewActivity.class);
        }

        if (position == 2) {
            UtilHelper.launchActivity(activity, GravidaWebViewActivity.class);
        }

        if (position == 3) {
            UtilHelper.launchActivity(activity, GravidaWebViewActivity.class);
        }

    }
}
