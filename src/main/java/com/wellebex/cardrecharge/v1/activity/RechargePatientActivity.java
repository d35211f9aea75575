/*
 * Lets the user pick a patient and card before recharging. It hosts
 * RechargePatientSelectCardFragment and implements IPatientSelectListener, supplying search button
 * text, notice text and no extra button view. On a selection it checks the card with the server
 * before opening RechargeActivity with the chosen ids. The ids are kept in fields so the response
 * listener can read them through the static access$ methods.
 */
package com.wellebex.cardrecharge.v1.activity;

import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.cardrecharge.v1.fragment.RechargePatientSelectCardFragment;
import com.wellebex.netbus.v1.request.PatientRequestManager;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.patient.v1.entity.PatientCardInfoEntity;
import com.wellebex.patient.v1.entity.PatientInfoEntity;
import com.wellebex.patient.v1.listener.IPatientSelectListener;

public class RechargePatientActivity extends WellebexBaseActivity implements
        IPatientSelectListener {

    @InjectView
    private Toolbar wellebexToolBar;

    private long patId;
    private long pcId;
    private FragmentManager fragmentManager;

    // 注册本类 native 方法的实现
    static {
        fixHelper.fixfunc(new int[]{7056, 7057, 7058, 7059, 7060, 7061, 7062});
    }

    public RechargePatientActivity() {

    }

    // 供单独的监听器类访问私有成员
    static long access$000(RechargePatientActivity activity) {
        return activity.patId;
    }

    static long access$100(RechargePatientActivity activity) {
        return activity.pcId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.recharge_patient_activity;
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(R.string.recharge_patient_title);
        initFragment(R.id.rechargePatientContainer, 0);
    }

    private void initFragment(int patientId, int cardId) {
        // patientId: 放就诊人(及就诊卡)选择的容器
        fragmentManager = getSupportFragmentManager();
        // Adding only when the container is empty keeps a fragment that the FragmentManager
        // restored after recreation from being added a second time. commitAllowingStateLoss lets
        // the add go through even after state has been saved.
        if (fragmentManager.findFragmentById(patientId) == null) {
            fragmentManager.beginTransaction().add(patientId, new RechargePatientSelectCardFragment()).commitAllowingStateLoss();
        }
    }

    @Override
    public String getSearchBtnText() {
        return getString(R.string.recharge_patient_search);
    }

    @Override
    public String getNoticeInfo() {
        return getString(R.string.recharge_patient_notice);
    }

    @Override
    public View getExtraBtnView() {
        return null;
    }

    @Override
    public void onSelectPatient(PatientInfoEntity patientInfo, PatientCardInfoEntity selectCard) {
        // Both selections are required. If either is missing, a toast is shown and nothing is
        // requested.
        if (patientInfo == null || selectCard == null) {
            transferToast(R.string.recharge_bundle_null);
            return;
        }
        // Stored before the request because the response listener reads these fields when it opens
        // the recharge screen. A second selection made before the answer arrives replaces them.
        patId = patientInfo.getPatId();
        pcId = selectCard.getPcId();
        // 查询就诊卡最新状态，可用时进入余额界面
        showProgressDialog();
        PatientRequestManager.getCardNewDetail(this, patId, pcId, new RechargePatientActivityClosure(this));
    }
}
