/*
 * Builds the patient section of the card page in one of two modes, chosen by patientType. In card
 * mode it shows a card-type row; tapping it loads the card types for the patient id in the host
 * activity's extras and offers the allowed ones in a TransactCardDialog. Otherwise it shows the
 * patient passed in those extras together with a confirm button. Each mode reports back by casting
 * mParent to IPatientCardTypeSelectListener or IPatientSelectListener, so the host activity must
 * implement the interface its mode uses.
 */
package com.wellebex.transact.v1.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.wellebex.R;
import com.wellebex.bridge.contants.CommonConstant;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.core.util.Handler_Prompt;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.request.PatientRequestManager;
import com.wellebex.netbus.v1.response.patient.PatientCardTypeListRes;
import com.wellebex.patient.v1.contants.PatientContants;
import com.wellebex.patient.v1.entity.PatientInfoEntity;
import com.wellebex.patient.v1.listener.IPatientCardTypeSelectListener;
import com.wellebex.patient.v1.listener.IPatientSelectListener;
import com.wellebex.transact.v1.dialog.TransactCardDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 办卡的就诊人（上个页面带来的就诊人信息与“办卡”按钮），或要办理的卡类型（可在线办理的卡种滚轮）
 */
public class PatientPatTransactFragment extends PatientBaseTransactFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.wellebex_fragment_transact_pat_v1;
    }

    @Override
    protected void initTransactView() {
        View root = getView();
        // Card mode is used only when patientType equals PARAM_PATIENT_TYPR_CARD; any other value
        // shows the patient layout.
        boolean card = patientType == CommonConstant.PARAM_PATIENT_TYPR_CARD;
        root.findViewById(R.id.transactPatContainer).setVisibility(card ? View.GONE : View.VISIBLE);
        root.findViewById(R.id.transactCardTypeContainer).setVisibility(card ? View.VISIBLE : View.GONE);
        // An activity started without extras gets an empty Bundle, so the reads below return 0 or
        // null instead of failing.
        final Bundle extras = mParent.getIntent().getExtras() == null ? new Bundle() : mParent.getIntent().getExtras();
        if (card) {
            // The patient id is read when the row is tapped, and each tap sends a new request.
            root.findViewById(R.id.transactCardTypeContainer).setOnClickListener(new OnClickEffectiveListener() {
                @Override
                public void onClickEffective(View v) {
                    loadCardTypes(extras.getLong(PatientContants.BUNDLE_DATA_PAT_ID));
                }
            });
            // Card mode ends here, leaving the patient views and the button without text or
            // handlers.
            return;
        }
        // The patient is assembled from the extras rather than fetched. The name and ID card
        // number shown are whatever the previous page passed; missing keys show as empty text.
        final PatientInfoEntity patient = new PatientInfoEntity();
        patient.setPatId(extras.getLong(PatientContants.BUNDLE_DATA_PAT_ID));
        patient.setPatName(extras.getString(PatientContants.BUNDLE_DATA_PAT_NAME));
        patient.setIdCardNo(extras.getString(PatientContants.BUNDLE_DATA_PAT_IDCARD));
        patient.setPhoneNo(extras.getString(PatientContants.BUNDLE_DATA_PAT_PHONE));
        ((TextView) root.findViewById(R.id.transactTvPatName)).setText(patient.getPatName());
        ((TextView) root.findViewById(R.id.transactTvPatIdCard)).setText(patient.getIdCardNo());
        ((TextView) root.findViewById(R.id.transactTvNotice)).setText(noticeInfo);
        TextView btn = (TextView) root.findViewById(R.id.transactBtnSure);
        btn.setText(searchBtnText);
        // The button hands this patient to the host with null as the second argument.
        btn.setOnClickListener(new OnClickEffectiveListener() {
            @Override
            public void onClickEffective(View v) {
                ((IPatientSelectListener) mParent).onSelectPatient(patient, null);
            }
        });
    }

    /** 就诊人可在线办理的卡种，选定后告诉页面 */
    private void loadCardTypes(long patId) {
        PatientRequestManager.getCardTypeListRes(mParent, patId, new IHttpRequestListener<PatientCardTypeListRes>() {
            @Override
            public void onSuccess(PatientCardTypeListRes data, List<PatientCardTypeListRes> list, String msg) {
                List<PatientCardTypeListRes> types = new ArrayList<PatientCardTypeListRes>();
                // Only types whose transact flag equals the string "1" are kept. A null list is
                // handled by looping over the new empty list instead.
                for (PatientCardTypeListRes t : list == null ? types : list) if ("1".equals(t.getTransactFlag())) types.add(t);
                // No dialog opens when no type qualifies, or when the fragment lost its view
                // during the request, because the selection callback writes into getView().
                if (types.isEmpty() || getView() == null) return;
                TransactCardDialog dialog = new TransactCardDialog(mParent);
                dialog.setCardTypeList(types);
                // Choosing a type shows its name in the card-type row and passes its code to the
                // host activity.
                dialog.setOnCardTypeSelectListener(new TransactCardDialog.OnCardTypeSelectListener() {
                    @Override
                    public void onSelect(String cardTypeName, Integer cardType) {
                        ((TextView) getView().findViewById(R.id.transactTvCardType)).setText(cardTypeName);
                        ((IPatientCardTypeSelectListener) mParent).onSelectCardType(cardType);
                    }
                });
                dialog.show();
            }

            @Override
            public void onFail(String code, String msg) {
                // A failure only shows the server message; the card-type row keeps its previous
                // text.
                Handler_Prompt.showToast(msg);
            }
        });
    }
}
