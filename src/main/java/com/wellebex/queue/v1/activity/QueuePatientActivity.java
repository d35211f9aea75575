/*
 * The queue feature's patient screen. It sets the toolbar and title, then loads the add-patient
 * fragment into the content container. It answers the fragment's requests for an extra button,
 * search button text and notice text. When a patient is chosen, it opens QueueListActivity with
 * the patient id, a card id, the name and the ID card number as extras.
 */
package com.wellebex.queue.v1.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.patient.v1.entity.PatientCardInfoEntity;
import com.wellebex.patient.v1.entity.PatientInfoEntity;
import com.wellebex.patient.v1.listener.IPatientSelectListener;
import com.wellebex.queue.R;

/**
 * 功能： 排队界面中默认传递病患信息的ACTIVITY
 */
public class QueuePatientActivity extends WellebexBaseActivity implements IPatientSelectListener {

    private FragmentManager fragmentManager;
    @InjectView
    private Toolbar wellebexToolBar;

    @Override
    protected int getLayoutId() {
        return R.layout.hundsunq_queue_v1_activity_patient;
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(R.string.queue_patient_title);
        //没有判断条件 做默认实现
        boolean isAddPatient = Boolean.valueOf("true");
        // Boolean.valueOf parses the literal to true, so the add-patient branch runs every time.
        if (isAddPatient)
            initFragment(R.id.wellebex_content_layout, R.string.wellebex_patient_add_fragment);
        else
            initFragment(R.id.wellebex_content_layout, R.string.wellebex_patient_select_fragment);
    }

    private void initFragment(int containerResId, int selectedFragLayoutId) {
        Fragment fragment;
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The same string resource serves as the lookup tag and the class name; a fragment already
        // registered under that tag is reused before a new one is created.
        fragment = fragmentManager.findFragmentByTag(getString(selectedFragLayoutId));
        if (fragment == null) fragment = Fragment.instantiate(this, getString(selectedFragLayoutId)); // 标签即Fragment类名
        if (fragment != null) {
            transaction.replace(containerResId, fragment);
            // commitAllowingStateLoss lets the transaction run even after the activity state has
            // been saved, though the change can then be lost if that state is restored.
            transaction.commitAllowingStateLoss();
        }
    }


    /**
     * 获取extra button的view
     *
     * @return 默认为null
     */
    @Override
    public View getExtraBtnView() {
        return null;
    }


    /**
     * 获取搜索按钮文字信息
     *
     * @return 默认为确定
     */
    @Override
    public String getSearchBtnText() {
        return getString(R.string.queue_patient_search);
    }

    /**
     * 获取提示信息
     *
     * @return 默认为“此医院没有维护医保卡信息，不能查询医保患者”
     */
    @Override
    public String getNoticeInfo() {
        return null;
    }


    @Override
    public void onSelectPatient(PatientInfoEntity patientInfo, PatientCardInfoEntity selectedCard) {
        // A null patient stops here. Otherwise the selected card's pcId takes priority over the
        // patient's own, and the extra keys match those that QueueListActivity.getInitData reads.
        if (patientInfo == null) return;
        // 查询该就诊人的排队
        startActivity(new android.content.Intent(this, QueueListActivity.class).putExtra("patId", patientInfo.getPatId())
                .putExtra("pcId", selectedCard == null ? patientInfo.getPcId() : selectedCard.getPcId())
                .putExtra("patName", patientInfo.getPatName()).putExtra("patIdCard", patientInfo.getIdCardNo()));
    }
}
