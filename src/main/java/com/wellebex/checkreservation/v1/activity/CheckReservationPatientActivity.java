/*
 * First step of the check reservation flow. It hosts a patient picker fragment and, once a patient
 * is chosen, opens CheckReservationListActivity for that patient. initLayout sets the toolbar and
 * calls initFragment with PARAM_PATIENT_TYPR_CARD, so the card variant of the picker is added. The
 * activity implements IPatientSelectListener: its getters provide the notice text, the search
 * button text and no extra button, and onSelectPatient receives the choice.
 */
package com.wellebex.checkreservation.v1.activity;

import com.wellebex.R;
import android.content.Intent;
import android.support.v4.app.Fragment;
import com.wellebex.bridge.contants.CommonConstant;
import com.wellebex.patient.v1.fragment.PatientSelectCardFragment;
import com.wellebex.patient.v1.fragment.PatientSelectFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.patient.v1.entity.PatientCardInfoEntity;
import com.wellebex.patient.v1.entity.PatientInfoEntity;
import com.wellebex.patient.v1.listener.IPatientSelectListener;

public class CheckReservationPatientActivity extends WellebexBaseActivity implements IPatientSelectListener {
    private FragmentManager fragmentManager;

    @InjectView
    private Toolbar wellebexToolBar;

    // 注册热修复提供的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{4656, 4657, 4658, 4659, 4660, 4661, 4662});
    }

    @Override
    protected int getLayoutId() {
        return R.layout.check_reservation_patient_activity;
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(R.string.check_patient_title);
        initFragment(R.id.checkPatientContainer, CommonConstant.PARAM_PATIENT_TYPR_CARD);
    }

    private void initFragment(int containerId, int startType) {
        // Kept in a field, although only initFragment uses it.
        fragmentManager = getSupportFragmentManager();
        // Adds a fragment only when the container is empty, so a fragment the FragmentManager
        // restored after recreation is not added a second time.
        if (fragmentManager.findFragmentById(containerId) == null) {
            // Any start type other than the card constant gets the plain PatientSelectFragment.
            Fragment fragment = startType == CommonConstant.PARAM_PATIENT_TYPR_CARD ? new PatientSelectCardFragment() : new PatientSelectFragment();
            // commitAllowingStateLoss commits even after the activity state has been saved. The
            // cost is that the transaction can be lost if that state is later restored.
            fragmentManager.beginTransaction().add(containerId, fragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void onSelectPatient(PatientInfoEntity patientInfo, PatientCardInfoEntity cardInfo) {
        // With no patient nothing starts. With no card, the patient's own pcId is sent; for
        // example, cardInfo null and patientInfo pcId 7 sends pcId 7.
        if (patientInfo == null) return;
        // 该就诊人可预约的检查
        startActivity(new Intent(this, CheckReservationListActivity.class).putExtra("patId", patientInfo.getPatId())
                .putExtra("pcId", cardInfo == null ? patientInfo.getPcId() : cardInfo.getPcId()));
    }

    @Override
    public String getNoticeInfo() {
        return getString(R.string.check_patient_notice);
    }

    @Override
    public String getSearchBtnText() {
        return getString(R.string.check_patient_search);
    }

    @Override
    public View getExtraBtnView() {
        // Null means the picker gets no extra button.
        return null;
    }
}
