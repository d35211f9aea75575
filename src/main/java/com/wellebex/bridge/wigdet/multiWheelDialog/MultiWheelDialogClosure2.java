/*
 * Confirm click handler. It reads each wheel's current position, maps it to a string through that
 * column's adapter data, and passes the space-joined text and the array to the listener. It then
 * dismisses the dialog.
 */
package com.wellebex.bridge.wigdet.multiWheelDialog;

import android.view.View;

import com.ali.fixHelper;
import android.widget.LinearLayout;
import com.wellebex.bridge.wigdet.multiWheelDialog.adapter.base.MultiWheelBaseAdapter;
import com.wellebex.bridge.wigdet.multiWheelDialog.listener.IWheelDialogSelectListener;
import com.wellebex.ui.wheel.AbstractWheel;

import java.util.List;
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
    public void onClickEffective(View v) {
        // 确定：取各列当前项的值回调
        List adapterList = MultiWheelDialog.access$300(dialog);
        LinearLayout container = MultiWheelDialog.access$400(dialog);
        // One slot per wheel actually built, which can be fewer than the number of adapters.
        String[] result = new String[container.getChildCount()];
        for (int i = 0; i < result.length; i++) {
            int current = ((AbstractWheel) container.getChildAt(i)).getCurrentItem();
            List data = ((MultiWheelBaseAdapter) adapterList.get(i)).getDataList();
            // Null data or a position past the end of the list gives an empty string. For example,
            // data ["A","B"] with current item 2 gives "".
            result[i] = data != null && current < data.size() ? String.valueOf(data.get(current)) : "";
        }
        IWheelDialogSelectListener listener = MultiWheelDialog.access$000(dialog);
        if (listener != null) {
            // The string is the values joined by single spaces, so {"A","B"} becomes "A B".
            listener.onConfirmed(android.text.TextUtils.join(" ", result), result);
        }
        // The dialog is dismissed whether or not a listener was set.
        dialog.dismiss();
    }
}
