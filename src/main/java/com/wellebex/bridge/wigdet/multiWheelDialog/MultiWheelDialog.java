package com.wellebex.bridge.wigdet.multiWheelDialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.bridge.wigdet.multiWheelDialog.adapter.base.MultiWheelBaseAdapter;
import com.wellebex.bridge.wigdet.multiWheelDialog.listener.IWheelDialogSelectListener;

import java.util.List;

/**
 * 三级联动的dialog
 *
 */
public class MultiWheelDialog<T> extends AlertDialog {

    private List<MultiWheelBaseAdapter<T>> mAdapterList;
    private List<String> mTitleList;
    private int mWheelCount = 1;
    private IWheelDialogSelectListener listener;
    private String mInputData[];
    private TextView dialogCancel;
    private TextView dialogOK;
    private LinearLayout wheelsContainer;
    private LinearLayout titlesContainer;
    private String mCode;

    // Native method bodies are bound at runtime by the hot-fix helper
    static {
        fixHelper.fixfunc(new int[]{3161, 3162, 3163, 3164, 3165});
    }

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

    public MultiWheelDialog(Context context, String[] multiData, IWheelDialogSelectListener listener) {
        super(context, R.style.WellebexStyleAlertDialog);
        mInputData = multiData;
        this.listener = listener;
    }

    public MultiWheelDialog(Context context, String[] multiData, IWheelDialogSelectListener listener, int wheelCount) {
        this(context, multiData, listener);
        this.mWheelCount = wheelCount;
    }

    public MultiWheelDialog(Context context, String[] multiData, IWheelDialogSelectListener listener, int wheelCount, String code) {
        this(context, multiData, listener, wheelCount);
        mCode = code;
    }

    public native void setTitleList(List<String> titleList);

    public native void setAdapterList(List<MultiWheelBaseAdapter<T>> mAdapterList);

    public List<MultiWheelBaseAdapter<T>> getmAdapterList() {
        return mAdapterList;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void initTitleView();

    private native void initWheelView();

}
