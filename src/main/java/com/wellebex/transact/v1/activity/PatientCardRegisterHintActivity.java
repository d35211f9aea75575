/*
 * Shows a screen asking a patient to register at the hospital before getting a card. It reads the
 * card info passed under PatientCardRegisterActivity.EXTRA_CARD_INFO and puts the patient number
 * into the transact_register_hint string. Without that extra it shows a toast and closes.
 */
package com.wellebex.transact.v1.activity;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.wellebex.R;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.patient.v1.entity.PatientCardInfoEntity;

/**
 * 办卡提示：服务端答复须先到医院登记的就诊人(非居民身份证)，提示其持证件到医院窗口登记后再办卡
 */
public class PatientCardRegisterHintActivity extends WellebexBaseActivity {
    @InjectView
    private Toolbar wellebexToolBar;
    @InjectView
    private TextView transactHintTv;

    @Override
    protected int getLayoutId() {
        return R.layout.wellebex_activity_patient_card_register_hint_v1;
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(R.string.transact_register_title);
        PatientCardInfoEntity cardInfo = (PatientCardInfoEntity) getIntent().getSerializableExtra(PatientCardRegisterActivity.EXTRA_CARD_INFO);
        // Opened without card info there is nothing to show, so the page closes at once. The
        // return keeps the line below from calling getPatientNum on a null entity.
        if (cardInfo == null) {
            transferToast(R.string.wellebex_base_common_toast_bundle_null);
            finish();
            return;
        }
        transactHintTv.setText(getString(R.string.transact_register_hint, cardInfo.getPatientNum()));
    }
}
