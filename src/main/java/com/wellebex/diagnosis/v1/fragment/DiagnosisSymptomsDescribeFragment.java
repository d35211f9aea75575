package com.wellebex.diagnosis.v1.fragment;

import android.widget.EditText;
import android.widget.RadioGroup;

import com.ali.fixHelper;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.diagnosis.v1.entity.DiagnosisSymptomsDescribeEntity;
import com.wellebex.diagnosis.v1.observer.IDiagnosisSubmitObserver;

/**
 * 功能：症状描述.<br/>
 */
public class DiagnosisSymptomsDescribeFragment extends WellebexBaseFragment implements IDiagnosisSubmitObserver{

    @InjectView
    private RadioGroup timeRadioGroup;

    @InjectView
    private EditText describeEt;

    //患者疾病描述
    private String diseaseDescribe;

    //患者患病时长
    private String diseaseDuration;

    static {
        fixHelper.fixfunc(new int[]{1031, 1032, 1033, 1034, 1035, 1036, 1037, 1038, 1039, 1040});
    }

    @Override
    protected native int getLayoutId();

    public native DiagnosisSymptomsDescribeEntity getMessage_2();

    @Override
    public native Object getMessage();

    @Override
    public native boolean isGoOnSubmit();

    @Override
    public native boolean isEidted();

    @Override
    protected native void initLayout();

    private native boolean getBundleData();

    private native void initDatas();

    private native void initCurrentView();

    //收起软键盘
    private native void hideKeyBorad();
}
