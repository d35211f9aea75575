/*
 * Posted by setGridViewAdapter to update the selected-diseases area once the adapter change has
 * been handled.
 */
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
    public void run() {
        // 有已选疾病时显示已选区域，并滚到最后一个
        int count = FamilySicknessSelectListActivity.access$400(activity).getCount();
        FamilySicknessSelectListActivity.access$300(activity).setVisibility(count == 0 ? android.view.View.GONE : android.view.View.VISIBLE);
        // Scrolls to the last pick; for example, 3 items select position 2. With no items the area
        // has just been hidden.
        FamilySicknessSelectListActivity.access$500(activity).setSelection(count - 1);
    }
}
