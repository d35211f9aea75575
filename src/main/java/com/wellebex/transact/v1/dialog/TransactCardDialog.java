/*
 * Dialog that lets the user pick one patient card type from a vertical wheel and passes its name
 * and numeric type to a listener. Callers must supply the list through setCardTypeList before the
 * dialog is first shown, because onCreate builds the adapter from it once; an empty or null list
 * leaves the wheel without an adapter. While the wheel scrolls, the listeners clear the adapter's
 * text view and then fill it with the settled item's name, and tapping a row moves the wheel to
 * it. The confirm button reports the current item, and both buttons dismiss the dialog.
 */
package com.wellebex.transact.v1.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.wellebex.R;
import com.wellebex.bridge.contants.CommonConstant;
import com.wellebex.core.util.Numeric;
import com.wellebex.netbus.v1.response.patient.PatientCardTypeListRes;
import com.wellebex.transact.v1.adapter.TransactCardAdapter;
import com.wellebex.ui.wheel.AbstractWheel;
import com.wellebex.ui.wheel.OnWheelChangedListener;
import com.wellebex.ui.wheel.OnWheelClickedListener;
import com.wellebex.ui.wheel.OnWheelScrollListener;
import com.wellebex.ui.wheel.WheelVerticalView;
import com.wellebex.ui.wheel.adapters.AbstractWheelTextAdapter;

import java.util.List;

public class TransactCardDialog extends AlertDialog implements View.OnClickListener {
    private OnCardTypeSelectListener onCardTypeSelectListener;
    private WheelVerticalView transactWheelCard;
    private List<PatientCardTypeListRes> patCardTypeList;

    /**
     * Static bridge that lets other code call the private resetTextView on a given dialog.
     */
    static void access$000(TransactCardDialog dialog, String text, AbstractWheelTextAdapter adapter) {
        dialog.resetTextView(text, adapter);
    }

    public TransactCardDialog(Context context) {
        super(context, R.style.WellebexStyleAlertDialog);
    }

    public void setCardTypeList( List<PatientCardTypeListRes> cardTypeList ) {
        this.patCardTypeList = cardTypeList;
    }

    public void setOnCardTypeSelectListener(OnCardTypeSelectListener listener) {
        this.onCardTypeSelectListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.wellebex_dialog_select_card_type_v1);
        this.findViewById(R.id.cardDialogBtnSure).setOnClickListener(this);
        this.findViewById(R.id.cardDialogBtnCancel).setOnClickListener(this);
        this.transactWheelCard = (WheelVerticalView) this.findViewById(R.id.cardDialogWvCard);
        // The three listener fields are instance initializers, so they are already non-null when
        // they are attached here.
        this.transactWheelCard.addClickingListener(wheelClickListener);
        this.transactWheelCard.addScrollingListener(wheelScrollListener);
        this.transactWheelCard.addChangingListener(wheelChangedListener);


        // With an empty list no adapter is attached, and the confirm button then reports null for
        // both the name and the type.
        if (!Numeric.isListEmpty(this.patCardTypeList)) {
            this.transactWheelCard.setViewAdapter(new TransactCardAdapter(this.getContext(),
                    this.patCardTypeList.toArray(new PatientCardTypeListRes[this.patCardTypeList.size()])));
            this.transactWheelCard.setCurrentItem(0);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cardDialogBtnSure:
                if (null != this.onCardTypeSelectListener) {
                    TransactCardAdapter cardAdapter = (TransactCardAdapter)this.transactWheelCard.getViewAdapter();
                    // The record is read at the wheel's current index at the moment of the click,
                    // not taken from the last change callback.
                    PatientCardTypeListRes cardInfo = cardAdapter == null ? null : cardAdapter.getItem(this.transactWheelCard.getCurrentItem());
                    this.onCardTypeSelectListener.onSelect(cardInfo==null?null:cardInfo.getCardTypeName(),
                            cardInfo==null?null:cardInfo.getPatCardType());
                }
                this.dismiss();
                return;
            case R.id.cardDialogBtnCancel:
                this.dismiss();
                return;
        }

    }

    /**
     * The text view is disabled whenever the text is null or empty, so passing null during
     * scrolling both clears and disables it.
     */
    private void resetTextView(String text, AbstractWheelTextAdapter adapter) {
        ((TextView)adapter.getTextView()).setEnabled(!Numeric.isEmptyString(text));
        ((TextView)adapter.getTextView()).setText(text);
    }

    public interface OnCardTypeSelectListener {
        void onSelect(String cardTypeName, Integer cardType);
    }


    OnWheelScrollListener wheelScrollListener = new OnWheelScrollListener() {
        @Override
        public void onScrollingStarted(AbstractWheel wheel) {
            // The start of a scroll clears and disables the text view until a position settles.
            resetTextView(null, (TransactCardAdapter) wheel.getViewAdapter());
        }

        @Override
        public void onScrollingFinished(AbstractWheel wheel) {
            TransactCardAdapter cardAdapter = (TransactCardAdapter) wheel.getViewAdapter();
            resetTextView(cardAdapter.getItem(wheel.getCurrentItem()).getCardTypeName(),
                    cardAdapter);
        }
    };

    OnWheelChangedListener wheelChangedListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
            // Each index change refreshes the text view with the new item's name, so it stays
            // current even without a scroll.
            TransactCardAdapter cardAdapter = (TransactCardAdapter) wheel.getViewAdapter();
            resetTextView(cardAdapter.getItem(newValue).getCardTypeName(),
                    cardAdapter);
        }
    };

    OnWheelClickedListener wheelClickListener = new OnWheelClickedListener() {
        @Override
        public void onItemClicked(AbstractWheel wheel, int itemIndex) {
            // Moves the wheel's selection to the tapped row, so a tap acts like scrolling to that
            // row.
            wheel.setCurrentItem(itemIndex, true);
        }
    };

}
