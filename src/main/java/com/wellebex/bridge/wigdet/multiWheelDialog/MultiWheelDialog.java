/*
 * Builds a dialog with up to mWheelCount vertical wheels placed side by side, one for each
 * adapter, and an optional row of column titles above them. onCreate inflates the layout, wires
 * the cancel and confirm buttons, then builds the titles and the wheels. Each wheel's change
 * listener passes the column index, the adapter list and the wheel container to that column's
 * adapter, so the adapter can refill the columns after it. The title list and adapter list must be
 * set before the dialog is first shown, because onCreate reads them. The listener classes reach
 * this dialog's private fields through the static access methods.
 */
package com.wellebex.bridge.wigdet.multiWheelDialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import com.wellebex.ui.wheel.AbstractWheel;
import com.wellebex.ui.wheel.WheelVerticalView;
import com.wellebex.R;
import com.wellebex.bridge.wigdet.multiWheelDialog.adapter.base.MultiWheelBaseAdapter;
import com.wellebex.bridge.wigdet.multiWheelDialog.listener.IWheelDialogSelectListener;

import java.util.List;

/**
 * 三级联动的dialog
 *
 */
public class MultiWheelDialog<T> extends AlertDialog {

    /**
     * Column adapters in column order. Entry i matches the i-th child wheel of wheelsContainer,
     * and both the confirm handler and the change handler index by that position.
     */
    private List<MultiWheelBaseAdapter<T>> mAdapterList;
    private List<String> mTitleList;
    /**
     * Upper limit on columns. The dialog builds min(mWheelCount, adapter count) wheels, so 3
     * adapters with the default of 1 show only the first column.
     */
    private int mWheelCount = 1;
    private IWheelDialogSelectListener listener;
    /**
     * Values to preselect, one per column. Each is compared with String.valueOf of that column's
     * data items.
     */
    private String mInputData[];
    private TextView dialogCancel;
    private TextView dialogOK;
    private LinearLayout wheelsContainer;
    private LinearLayout titlesContainer;
    /**
     * Set only by the five-argument constructor and null otherwise.
     */
    private String mCode;

    // Native method bodies are bound at runtime by the hot-fix helper
    static {
        fixHelper.fixfunc(new int[]{3161, 3162, 3163, 3164, 3165});
    }

    /**
     * Static accessors that let the separate listener classes read a given dialog's private state.
     * Each returns the field unchanged.
     */
    static IWheelDialogSelectListener access$000(MultiWheelDialog dialog) {
        return dialog.listener;
    }

    static String access$100(MultiWheelDialog dialog) {
        return dialog.mCode;
    }

    static String[] access$200(MultiWheelDialog dialog) {
        return dialog.mInputData;
    }

    static List access$300(MultiWheelDialog dialog) {
        return dialog.mAdapterList;
    }

    static LinearLayout access$400(MultiWheelDialog dialog) {
        return dialog.wheelsContainer;
    }

    /**
     * Uses the WellebexStyleAlertDialog theme and keeps a reference to the array, not a copy. The
     * listener may be null, and the confirm handler checks for that.
     */
    public MultiWheelDialog(Context context, String[] multiData, IWheelDialogSelectListener listener) {
        super(context, R.style.WellebexStyleAlertDialog);
        mInputData = multiData;
        this.listener = listener;
    }

    /**
     * wheelCount only caps the number of columns. The adapter list still decides how many wheels
     * can actually be built.
     */
    public MultiWheelDialog(Context context, String[] multiData, IWheelDialogSelectListener listener, int wheelCount) {
        this(context, multiData, listener);
        this.mWheelCount = wheelCount;
    }

    public MultiWheelDialog(Context context, String[] multiData, IWheelDialogSelectListener listener, int wheelCount, String code) {
        this(context, multiData, listener, wheelCount);
        mCode = code;
    }

    /**
     * Must be called before the dialog is first shown, because initTitleView reads the list only
     * from onCreate.
     */
    public void setTitleList(List<String> titleList) {
        this.mTitleList = titleList;
    }

    /**
     * Must be called before the dialog is first shown, because initWheelView builds the wheels
     * from this list in onCreate.
     */
    public void setAdapterList(List<MultiWheelBaseAdapter<T>> mAdapterList) {
        this.mAdapterList = mAdapterList;
    }

    public List<MultiWheelBaseAdapter<T>> getmAdapterList() {
        return mAdapterList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wellebex_dialog_multi_wheel);
        dialogCancel = (TextView) findViewById(R.id.dialogCancel);
        dialogOK = (TextView) findViewById(R.id.dialogOK);
        wheelsContainer = (LinearLayout) findViewById(R.id.wheelsContainer);
        titlesContainer = (LinearLayout) findViewById(R.id.titlesContainer);
        // Cancel only dismisses the dialog. OK collects the current values, reports them to the
        // listener, then dismisses.
        dialogCancel.setOnClickListener(new MultiWheelDialogClosure(this));
        dialogOK.setOnClickListener(new MultiWheelDialogClosure2(this));
        initTitleView();
        initWheelView();
    }

    /** 每列滚轮上方的标题 */
    private void initTitleView() {
        // Clearing the container first means a second onCreate does not add duplicate titles. A
        // null or empty title list hides the whole row.
        titlesContainer.removeAllViews();
        titlesContainer.setVisibility(mTitleList == null || mTitleList.isEmpty() ? View.GONE : View.VISIBLE);
        for (int i = 0; mTitleList != null && i < mTitleList.size(); i++) {
            TextView title = new TextView(getContext());
            title.setGravity(Gravity.CENTER);
            title.setText(mTitleList.get(i));
            // Zero width with weight 1 splits the row equally among the titles, the same way the
            // wheels are laid out below.
            titlesContainer.addView(title, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /** 创建各列滚轮，联动初始化后按传入的数据定位 */
    private void initWheelView() {
        wheelsContainer.removeAllViews();
        // Stops at the smaller of mWheelCount and the adapter count. A null adapter list builds
        // nothing.
        for (int i = 0; mAdapterList != null && i < mWheelCount && i < mAdapterList.size(); i++) {
            MultiWheelBaseAdapter<T> adapter = mAdapterList.get(i);
            WheelVerticalView wheel = new WheelVerticalView(getContext());
            wheel.setViewAdapter(adapter);
            // Each wheel gets its own listener bound to its column index, which the cascading
            // adapter uses to find the columns after it.
            wheel.addChangingListener(new MultiWheelDialogClosure3(this, i, adapter));
            wheelsContainer.addView(wheel, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // With no wheels there is nothing to link or preselect. Returning here also keeps the
        // get(0) call below from running on an empty list.
        if (wheelsContainer.getChildCount() == 0) {
            return;
        }
        // Runs the first adapter's change logic as if column 0 had just moved to item 0, so the
        // later columns are filled before preselection. This must come first, because the
        // preselection below reads each adapter's data list, and this call may have just replaced
        // those lists.
        mAdapterList.get(0).onChanged((AbstractWheel) wheelsContainer.getChildAt(0), 0, 0, 0, mAdapterList, wheelsContainer);
        // For each column, selects the first item whose string form equals the input value. For
        // example, input "A" against data strings ["X","A"] selects item 1. If nothing matches,
        // the wheel stays where the cascade placed it.
        for (int i = 0; mInputData != null && i < mInputData.length && i < wheelsContainer.getChildCount(); i++) {
            List<T> data = mAdapterList.get(i).getDataList();
            for (int j = 0; data != null && j < data.size(); j++) {
                if (String.valueOf(data.get(j)).equals(mInputData[i])) {
                    ((AbstractWheel) wheelsContainer.getChildAt(i)).setCurrentItem(j);
                    break;
                }
            }
        }
    }

}
