/*
 * Click handler for the dialog's cancel button. It closes the dialog without calling the selection
 * listener.
 */
package com.wellebex.bridge.wigdet.multiWheelDialog;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class MultiWheelDialogClosure extends OnClickEffectiveListener {
    final MultiWheelDialog dialog;

    static {
        fixHelper.fixfunc(new int[]{1057, 1});
    }

    MultiWheelDialogClosure(MultiWheelDialog pDialog) {
    	super();
        dialog = pDialog;
    }

    @Override
    public void onClickEffective(View v) {
        dialog.dismiss();// 取消
    }
}
