package com.wellebex.diseasedatabase.v1.activity;

import com.ali.fixHelper;

class FamilySicknessSelectListActivityClosure4 implements Runnable {
    final FamilySicknessSelectListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{9039, 1});
    }

    FamilySicknessSelectListActivityClosure4(FamilySicknessSelectListActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void run();
}
