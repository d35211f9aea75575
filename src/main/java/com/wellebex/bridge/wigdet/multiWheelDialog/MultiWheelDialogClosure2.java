package com.wellebex.bridge.wigdet.multiWheelDialog;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class MultiWheelDialogClosure2 extends OnClickEffectiveListener {
    final MultiWheelDialog dialog;

    static {
        fixHelper.fixfunc(new int[]{1073, 1});
    }

    MultiWheelDialogClosure2(MultiWheelDialog pDialog) {
    	super();
        dialog = pDialog;
    }

    @Override
    public native void onClickEffective(View v);
}
