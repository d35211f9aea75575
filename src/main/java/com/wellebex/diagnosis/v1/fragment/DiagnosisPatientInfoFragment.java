/*
 * Shows the patient's name, ID card number and phone number on the consultation form and acts as
 * one of its submit observers. It takes patId from the arguments, and only when that is positive
 * does it request the patient detail; the reply fills the three fields and the text views.
 * Submission is refused with a toast while no name has arrived, and the fragment never reports
 * edits, so it never triggers the back prompt.
 */
package com.wellebex.diagnosis.v1.fragment;

import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.netbus.v1.request.PatientRequestManager;
import android.view.View;
import android.widget.Toast;
import java.util.ArrayList;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.diagnosis.v1.observer.IDiagnosisSubmitObserver;

import java.util.List;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.patient.PatientDetailRes;

public class DiagnosisPatientInfoFragment extends WellebexBaseFragment implements IDiagnosisSubmitObserver {

    @InjectView
    private TextView nameTv;
    @InjectView
    private TextView idCardTv;
    @InjectView
    private TextView phoneNumberTv;

    /**
     * 0 when there are no arguments or when the activity passed no patient id.
     */
    private long patId;

    private String idCardNo;//身份证号码
    private String phoneNo;//手机号码
    private String patName;//患者姓名

    static {
        fixHelper.fixfunc(new int[]{6034, 6035, 6036, 6037, 6038, 6039, 6040, 6041, 6042});
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wellebex_fragment_diagnosis_patient_v1;
    }

    /**
     * Stores the loaded values first, then writes them to the views.
     */
    static void access$000(DiagnosisPatientInfoFragment fragment, String patName, String idCardNo, String phoneNo) {
        fragment.patName = patName;
        fragment.idCardNo = idCardNo;
        fragment.phoneNo = phoneNo;
        fragment.updatePatientInfo();
    }

    static void access$100(DiagnosisPatientInfoFragment fragment) {
        fragment.endProgress();
    }

    static View access$200(DiagnosisPatientInfoFragment fragment) {
        return fragment.setViewByStatus(FAIL_VIEW);
    }

    /**
     * Fixed order: patId, name, ID card number, phone number.
     */
    public List<Object> getMessage_2() {
        List<Object> message = new ArrayList<Object>();
        message.add(patId);
        message.add(patName);
        message.add(idCardNo);
        message.add(phoneNo);
        return message;
    }

    @Override
    protected void initLayout() {
        // With patId 0 nothing is requested, patName stays null and isGoOnSubmit blocks the
        // submit.
        if (getBundleData()) {
            initDatas();
        }
    }

    private boolean getBundleData() {
        patId = getArguments() == null ? 0 : getArguments().getLong("patId");
        return patId > 0;
    }

    private void initDatas() {
        startProgress();
        PatientRequestManager.getPatientDetailRes(mParent, patId, new PatientDetailLoadListener(this));
    }

    private void updatePatientInfo() {
        nameTv.setText(patName);
        idCardTv.setText(idCardNo);
        phoneNumberTv.setText(phoneNo);
    }


    @Override
    public boolean isGoOnSubmit() {
        // A null name covers no patient id, a failed load, or a reply without a name.
        if (patName == null) {
            Toast.makeText(mParent, R.string.diagnosis_toast_no_patient, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public boolean isEidted() {
        // 就诊人信息只读
        return false;
    }

    @Override
    public Object getMessage() {
        return getMessage_2();
    }

    static class PatientDetailLoadListener implements IHttpRequestListener<PatientDetailRes> {
        final DiagnosisPatientInfoFragment fragment;

        static {
            fixHelper.fixfunc(new int[]{2589, 2590, 2591});
        }

        PatientDetailLoadListener(DiagnosisPatientInfoFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onFail(String code, String message) {
            // Ends the progress and switches to the fail view; unlike the activity's load failure,
            // no retry is attached here.
            DiagnosisPatientInfoFragment.access$100(fragment);
            DiagnosisPatientInfoFragment.access$200(fragment);
            Toast.makeText(fragment.getActivity(), message, Toast.LENGTH_SHORT).show();
        }

        public void onSuccess(PatientDetailRes result, List<PatientDetailRes> resultList, String message) {
            DiagnosisPatientInfoFragment.access$100(fragment);
            // A null result leaves all fields null, which still blocks the submit.
            if (result != null) {
                DiagnosisPatientInfoFragment.access$000(fragment, result.getPatName(), result.getIdCardNo(), result.getPhoneNo());
            }
        }

    }
}
