package com.wellebex.iguide.v1.fragment;

import android.graphics.PointF;

import com.ali.fixHelper;
import com.wellebex.ui.medclientuikit.IBodyPartClickListener;

class BodyClickFragmentClosure implements IBodyPartClickListener {
    final BodyClickFragment fragment;

    static {
        fixHelper.fixfunc(new int[] { 6341, 1 });
    }

    BodyClickFragmentClosure(BodyClickFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onBodyPartClicked(long bodyPartId, String type, PointF point);
}
