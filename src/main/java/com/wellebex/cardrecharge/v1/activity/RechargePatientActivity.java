package com.wellebex.cardrecharge.v1.activity;

import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.ali.fixHelper;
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
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    private native void initFragment(int patientId, int cardId);

    @Override
    public native String getSearchBtnText();

    @Override
    public native String getNoticeInfo();

    @Override
    public native View getExtraBtnView();

    @Override
    public native void onSelectPatient(PatientInfoEntity patientInfo, PatientCardInfoEntity selectCard);
}
