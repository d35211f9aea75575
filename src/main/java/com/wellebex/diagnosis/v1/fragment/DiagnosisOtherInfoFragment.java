package com.wellebex.diagnosis.v1.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.diagnosis.v1.listener.IDiagnosisOtherInfoListener;
import com.wellebex.diagnosis.v1.observer.IDiagnosisSubmitObserver;
import com.wellebex.diseasedatabase.v1.entity.db.NarrateSicknessShowResultDB;

import java.util.List;

/**
 * 功能：医生问诊诊断-其他疾病信息.<br/>
 */
public class DiagnosisOtherInfoFragment extends WellebexBaseFragment implements IDiagnosisSubmitObserver, IDiagnosisOtherInfoListener {

    //病史描述
    @InjectView
    private TextView medicalHistoryDescribeTv;
    //过敏史描述
    @InjectView
    private TextView allergyDescribeTv;
    //家族史描述
    @InjectView
    private TextView familyHistoryDescribeTv;
    //病史布局
    @InjectView
    private LinearLayout medicalHistoryContianer;
    //过敏史布局
    @InjectView
    private LinearLayout allergyContianer;
    //家族史布局
    @InjectView
    private LinearLayout familyHistoryContianer;

    private Long pcId;
    private Long patId;

    private Long narrateId;

    private List<NarrateSicknessShowResultDB> previousHistory;
    private List<NarrateSicknessShowResultDB> allergicHistory;
    private List<NarrateSicknessShowResultDB> familyHistory;
    /**
     * 编辑标记
     */
    private boolean isEdited = false;

    static {
        fixHelper.fixfunc(new int[]{4352, 4353, 4354, 4355, 4356, 4357, 4358, 4359, 4360, 4361});
    }

    @Override
    protected native void initLayout();

    @Override
    protected native int getLayoutId();

    @Override
    public native Object getMessage();

    @Override
    public native boolean isGoOnSubmit();

    @Override
    public native boolean isEidted();

    @Override
    public native void onFragmentResult(int requestCode, int resultCode, Intent data);

    /**
     * 判断数据是否修改
     */
    private native boolean isDataEidted(List<NarrateSicknessShowResultDB> dbList, List<NarrateSicknessShowResultDB> resultDBList);

    private native boolean getBundleData();

    private native void initDatas();

    private native void initClickListener();

    View.OnClickListener onClickListener = new View.OnClickListener(){
        static {
            fixHelper.fixfunc(new int[]{8219, 1});
        }

        @Override
        public native void onClick(View view);
    };
}
