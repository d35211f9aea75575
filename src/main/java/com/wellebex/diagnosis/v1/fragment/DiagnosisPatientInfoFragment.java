package com.wellebex.diagnosis.v1.fragment;

import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.diagnosis.v1.observer.IDiagnosisSubmitObserver;

import java.util.List;

public class DiagnosisPatientInfoFragment extends WellebexBaseFragment implements IDiagnosisSubmitObserver {

    @InjectView
    private TextView nameTv;
    @InjectView
    private TextView idCardTv;
    @InjectView
    private TextView phoneNumberTv;

    private long patId;

    private String idCardNo;//身份证号码
    private String phoneNo;//手机号码
    private String patName;//患者姓名

    static {
        fixHelper.fixfunc(new int[]{6034, 6035, 6036, 6037, 6038, 6039, 6040, 6041, 6042});
    }

    @Override
    protected native int getLayoutId();

    public native List<Object> getMessage_2();

    @Override
    protected native void initLayout();

    private native boolean getBundleData();

    private native void initDatas();

    private native void updatePatientInfo();


    @Override
    public native boolean isGoOnSubmit();

    @Override
    public native boolean isEidted();

    @Override
    public native Object getMessage();
}
