/*
 * Entry screen for paying bills: hosts a patient and card picker fragment and, once a patient is
 * chosen, opens SelfpayPendingListActivity with the patient id and a card id. The overridden hooks
 * supply the search button text and notice text, and no extra button. The fragment is added only
 * when the container is empty, so recreating the activity reuses the fragment already there.
 */
package com.wellebex.selfpay.v1.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.patient.v1.entity.PatientCardInfoEntity;
import com.wellebex.patient.v1.entity.PatientInfoEntity;
import com.wellebex.patient.v1.fragment.PatientSelectCardFragment;
import com.wellebex.patient.v1.fragment.PatientSelectFragment;
import com.wellebex.patient.v1.listener.IPatientSelectListener;

public class SelfpayPatientActivity extends WellebexBaseActivity implements IPatientSelectListener {

    @InjectView
    private Toolbar wellebexToolBar;

    private FragmentManager fragmentManager;

    static {
        fixHelper.fixfunc(new int[]{834, 835, 836, 837, 838, 839, 840});
    }

    @Override
    public View getExtraBtnView() {
        return null;
    }

    @Override
    public String getSearchBtnText() {
        return getString(R.string.selfpay_patient_search);
    }

    @Override
    public String getNoticeInfo() {
        return getString(R.string.selfpay_patient_notice);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.selfpay_patient_activity;
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(R.string.selfpay_patient_title);
        // 诊间缴费按就诊卡查询账单：选就诊人和就诊卡
        initFragment(R.id.selfpayPatientContainer, PAY_TYPE_CARD);
    }

    /**
     * 初始化自助缴费Fragment
     *
     * @param fragmentId
     */
    private void initFragment(int fragmentId, final int payType) {
        fragmentManager = getSupportFragmentManager();
        // If the container already holds a fragment, for example after recreation, nothing is
        // added, so no second picker is stacked.
        if (fragmentManager.findFragmentById(fragmentId) == null) {
            // initLayout always passes PAY_TYPE_CARD, which selects PatientSelectCardFragment. Any
            // other value would select PatientSelectFragment.
            Fragment fragment = payType == PAY_TYPE_CARD ? new PatientSelectCardFragment() : new PatientSelectFragment();
            // commitAllowingStateLoss does not throw when state has already been saved, but the
            // add can be lost if the activity is then restored.
            fragmentManager.beginTransaction().add(fragmentId, fragment).commitAllowingStateLoss();
        }
    }

    /** 按就诊卡缴费（选就诊人 + 就诊卡） */
    private static final int PAY_TYPE_CARD = 1;

    @Override
    public void onSelectPatient(PatientInfoEntity patientInfoEntity, PatientCardInfoEntity patientCardInfoEntity) {
        // A callback without a patient is ignored.
        if (patientInfoEntity == null) {
            return;
        }
        // 查询该就诊人（就诊卡）的待缴费账单
        Intent intent = new Intent(this, SelfpayPendingListActivity.class);
        intent.putExtra("patId", patientInfoEntity.getPatId());
        // The card id comes from the selected card when there is one, otherwise from the patient's
        // own pcId.
        intent.putExtra("pcId", patientCardInfoEntity == null ? patientInfoEntity.getPcId() : patientCardInfoEntity.getPcId());
        startActivity(intent);
    }

}
