package com.wellebex.checkreservation.v1.activity;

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
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    private native void initFragment(int containerId, int startType);

    @Override
    public native void onSelectPatient(PatientInfoEntity patientInfo, PatientCardInfoEntity cardInfo);

    @Override
    public native String getNoticeInfo();

    @Override
    public native String getSearchBtnText();

    @Override
    public native View getExtraBtnView();
}
