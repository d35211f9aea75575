/*
 * Hosts the patient-binding step of a card transaction. Two patient fragments, one per patient
 * type, are placed in their own containers, and the activity acts as their listener. A card type
 * reported through onSelectCardType is kept in patCardType. A later patient choice sends that
 * patient and the stored type to HosRequestManager.checkPatientTransact, and
 * PatientCardTransactPatActivityClosure handles the result. The closure reads the type back
 * through access$000, so the type is null in the request and in the card info when no type was
 * reported before the patient.
 */
package com.wellebex.transact.v1.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.wellebex.R;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.bridge.contants.CommonConstant;
import com.wellebex.netbus.v1.request.HosRequestManager;
import com.wellebex.patient.v1.entity.PatientCardInfoEntity;
import com.wellebex.patient.v1.entity.PatientInfoEntity;
import com.wellebex.patient.v1.listener.IPatientCardTypeSelectListener;
import com.wellebex.patient.v1.listener.IPatientSelectListener;
import com.wellebex.transact.v1.fragment.PatientBaseTransactFragment;
import com.wellebex.transact.v1.fragment.PatientPatTransactFragment;

public class PatientCardTransactPatActivity extends WellebexBaseActivity implements IPatientSelectListener, IPatientCardTypeSelectListener {
    @InjectView
    private Toolbar wellebexToolBar;

    private FragmentManager fragmentManager;
    /**
     * Last card type reported by a fragment; stays null until onSelectCardType is called.
     */
    private Integer patCardType;

    /**
     * Gives PatientCardTransactPatActivityClosure read access to the private patCardType at the
     * moment it handles the response.
     */
    static Integer access$000(PatientCardTransactPatActivity activity) {
        return activity.patCardType;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wellebex_activity_patient_card_transact_pat_v1;
    }

    @Override
    protected void initLayout() {
        this.wellebexToolBar.setNavigationIcon(R.drawable.pop_icon_close);
        // Both containers get a fragment built the same way; only the patient type argument
        // differs between them.
        this.initFragment(CommonConstant.PARAM_PATIENT_TYPR_STD, R.id.patCardTransactPatStdContainer);
        this.initFragment(CommonConstant.PARAM_PATIENT_TYPR_CARD, R.id.patCardTransactPatCardContainer);
    }

    @Override
    public String getSearchBtnText() {
        return getString(R.string.wellebex_base_patient_card_transact_pat_bind_pat_title);
    }

    @Override
    public String getNoticeInfo() {
        return getString(R.string.wellebex_base_patient_card_transact_pat_bind_pat_notice);
    }

    @Override
    public View getExtraBtnView() {
        // Returns null, so no extra button view is offered.
        return null;
    }

    @Override
    public void onSelectPatient(PatientInfoEntity patientInfo, PatientCardInfoEntity patCardInfoEntity) {
        // A failure while starting the check is printed and swallowed, so the screen stays as it
        // is and no message is shown.
        try {
            this.checkPatientTransact(patientInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSelectCardType(Integer patientCardType) {
        this.patCardType = patientCardType;
    }

    private void initFragment(int patientType, int containerId) {
        // The manager is fetched on the first call and reused for the second container.
        if (null == this.fragmentManager) {
            this.fragmentManager = this.getSupportFragmentManager();
        }
        PatientBaseTransactFragment fragment = (PatientBaseTransactFragment) this.fragmentManager.findFragmentById(containerId);
        // A fragment already in the container, for example one the FragmentManager restored after
        // recreation, is kept and only gets fresh button and notice text; otherwise a new one is
        // created and added.
        if (null == fragment) {
            fragment = new PatientPatTransactFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(CommonConstant.PARAM_PATIENT_TYPE, patientType);
            bundle.putString(CommonConstant.PARAM_PATIENT_SEARCH_BTN, this.getSearchBtnText());
            bundle.putString(CommonConstant.PARAM_PATIENT_NOTICE_INFO, this.getNoticeInfo());
            bundle.putBoolean(CommonConstant.PARAM_PATIENT_HOS_I, false);
            bundle.putBoolean(CommonConstant.PARAM_PATIENT_HOS_O, false);
            bundle.putBoolean(CommonConstant.PARAM_PATIENT_PRO, false);
            // Only PARAM_PATIENT_PAT is true; the HOS_I, HOS_O and PRO flags are all false.
            bundle.putBoolean(CommonConstant.PARAM_PATIENT_PAT, true);
            fragment.setArguments(bundle);
            // commitAllowingStateLoss lets the add go through even after the activity state has
            // been saved, at the cost that the transaction may be lost on restore.
            this.fragmentManager.beginTransaction().add(containerId, fragment).commitAllowingStateLoss();
        } else {
            fragment.updateArguments(this.getSearchBtnText(), this.getNoticeInfo(), null);
        }
    }

    private void checkPatientTransact(final PatientInfoEntity patientVO) {
        // patCardType may still be null here; the closure gets this activity and the chosen
        // patient so it can route on the server's answer.
        HosRequestManager.checkPatientTransact(this, patientVO, this.patCardType, null, new PatientCardTransactPatActivityClosure(this, patientVO));
    }
}
