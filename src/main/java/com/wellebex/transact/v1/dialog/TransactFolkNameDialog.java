/*
 * A single-wheel picker for folk name entries held as SysEnumDB. When onCreate runs,
 * TransactFolkNameDialogClosure sorts the list given to setFolkNameList in place, and the wheel
 * shows it with the first entry selected. The sure button passes the current entry's enum name and
 * code to OnFolkNameSelectListener, and any click dismisses.
 */
package com.wellebex.transact.v1.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.wellebex.R;
import com.wellebex.core.util.Numeric;
import com.wellebex.netbus.v1.config.db.SysEnumDB;
import com.wellebex.transact.v1.adapter.TransactFolkNameAdapter;
import com.wellebex.ui.wheel.WheelVerticalView;

import java.util.Collections;
import java.util.List;

public class TransactFolkNameDialog extends AlertDialog implements View.OnClickListener {
    private OnFolkNameSelectListener onFolkNameSelectListener;
    private WheelVerticalView transactWheelFolkName;
    /**
     * Shared with the caller: onCreate sorts this same list, so the caller sees the new order too.
     */
    private List<SysEnumDB> folkNameList = null;

    public TransactFolkNameDialog(Context context) {
        super(context, R.style.WellebexStyleAlertDialog);
    }

    public void setFolkNameList(List<SysEnumDB> folkNameList) {
        this.folkNameList = folkNameList;
    }

    public void setOnFolkNameSelectListener(OnFolkNameSelectListener listener) {
        this.onFolkNameSelectListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.wellebex_dialog_select_folk_name_v1);
        this.findViewById(R.id.folkNameDialogBtnSure).setOnClickListener(this);
        this.findViewById(R.id.folkNameDialogBtnCancel).setOnClickListener(this);
        this.transactWheelFolkName = (WheelVerticalView) this.findViewById(R.id.folkNameDialogWvFolkName);

        if (!Numeric.isListEmpty(this.folkNameList)) {
            // Sorting happens before the array copy, so wheel index i matches list index i after
            // sorting.
            Collections.sort(this.folkNameList, new TransactFolkNameDialogClosure(this));
            this.transactWheelFolkName.setViewAdapter(
                    new TransactFolkNameAdapter(this.getContext(), this.folkNameList.toArray(new SysEnumDB[0])));
            this.transactWheelFolkName.setCurrentItem(0);
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.folkNameDialogBtnSure:
                if (null != this.onFolkNameSelectListener) {

                    TransactFolkNameAdapter folkNameAdapter = (TransactFolkNameAdapter) this.transactWheelFolkName
                            .getViewAdapter();

                    String folk_name,folk_code;

                    // Without an adapter, as after a null or empty list, both values are null.
                    if (folkNameAdapter == null){
                        folk_name = null;
                    }else{
                        folk_name = folkNameAdapter.getItem(this.transactWheelFolkName.getCurrentItem())
                                .getEnumName();
                    }

                    if (folkNameAdapter == null){
                        folk_code = null;
                    }else{
                        folk_code = folkNameAdapter.getItem(this.transactWheelFolkName.getCurrentItem())
                                .getEnumCode();
                    }
                    // The name comes from getEnumName and the code from getEnumCode of the same
                    // entry.
                    this.onFolkNameSelectListener.onSelectFolkName(folk_name, folk_code);
                }
                break;
            case R.id.folkNameDialogBtnCancel:

                break;
        }

        // Dismisses for both buttons.
        this.dismiss();
    }

    public interface OnFolkNameSelectListener {
        void onSelectFolkName(String folkName, String folkCode);
    }
}
