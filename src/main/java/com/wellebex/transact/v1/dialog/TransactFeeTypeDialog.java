/*
 * A single-wheel picker for fee types. The caller sets the entry list and listener before the
 * dialog is first shown, because onCreate reads the list once to build the wheel. The sure button
 * reports the current entry's text and value, and any button click dismisses the dialog.
 */
package com.wellebex.transact.v1.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.wellebex.R;
import com.wellebex.core.util.Numeric;
import com.wellebex.netbus.v1.response.main.HosCustomConfigRes;
import com.wellebex.transact.v1.adapter.TransactFeeTypeAdapter;
import com.wellebex.ui.wheel.WheelVerticalView;

import java.util.List;

public class TransactFeeTypeDialog extends AlertDialog implements View.OnClickListener {
    private OnFeeTypeSelectListener onFeeTypeSelectListener;
    private WheelVerticalView transactWheelFeeType;
    /**
     * Read only in onCreate; setting it after the dialog has been created does not refresh the
     * wheel.
     */
    private List<HosCustomConfigRes> feeTypeList = null;

    public TransactFeeTypeDialog(Context context) {
        super(context, R.style.WellebexStyleAlertDialog);
    }

    public void setFeeTypeList(List<HosCustomConfigRes> feeTypeList) {
        this.feeTypeList = feeTypeList;
    }

    public void setOnFeeTypeSelectListener(OnFeeTypeSelectListener listener) {
        this.onFeeTypeSelectListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.wellebex_dialog_select_fee_type_v1);
        this.findViewById(R.id.feeDialogBtnSure).setOnClickListener(this);
        this.findViewById(R.id.feeDialogBtnCancel).setOnClickListener(this);
        this.transactWheelFeeType = (WheelVerticalView) this.findViewById(R.id.feeDialogWvFee);
        // A null or empty list leaves the wheel without an adapter, and sure then reports a null
        // name and code.
        if (!Numeric.isListEmpty(this.feeTypeList)) {
            this.transactWheelFeeType
                    .setViewAdapter(
                            new TransactFeeTypeAdapter(this.getContext(), this.feeTypeList
                                    .toArray(new HosCustomConfigRes[this.feeTypeList.size()])));
            // Selects the first entry so sure has a value even if the user never scrolls.
            this.transactWheelFeeType.setCurrentItem(0);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.feeDialogBtnSure:
                if (null != this.onFeeTypeSelectListener) {
                    TransactFeeTypeAdapter feeTypeAdapter = (TransactFeeTypeAdapter) this.transactWheelFeeType
                            .getViewAdapter();
                    String feeType_name;
                    String feeType_code;
                    // Name and code come from the same current entry, which is read twice.
                    if (feeTypeAdapter == null) {
                        feeType_name = null;
                    } else {
                        feeType_name = feeTypeAdapter.getItem(this.transactWheelFeeType.getCurrentItem())
                                .getCateTxt();
                    }
                    if (feeTypeAdapter == null) {
                        feeType_code = null;
                    } else {
                        feeType_code = feeTypeAdapter.getItem(this.transactWheelFeeType.getCurrentItem())
                                .getCateValue();
                    }
                    // The name comes from cateTxt and the code from cateValue.
                    this.onFeeTypeSelectListener.onSelectFeeType(feeType_name, feeType_code);
                }
                break;
            case R.id.feeDialogBtnCancel:

                break;
        }

        // Runs after either branch, so sure and cancel both close the dialog.
        this.dismiss();
    }

    public interface OnFeeTypeSelectListener {
        void onSelectFeeType(String feeTypeName, String feeTypeCode);
    }
}
