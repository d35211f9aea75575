/*
 * Edits the symptom description and illness duration on the consultation form and reports them as
 * a submit observer. The description text comes from the arguments, while the duration choices are
 * loaded from the server and built into a radio group whose buttons carry duration codes as tags;
 * the stored code is checked when a button matches it. getMessage_2 reads the current text and
 * checked code, and both the submit check and the edit check work from it, comparing against the
 * values passed in.
 */
package com.wellebex.diagnosis.v1.fragment;

import android.widget.EditText;
import android.widget.RadioGroup;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.netbus.v1.request.DiagnosisRequestManager;
import com.wellebex.netbus.v1.response.diagnosis.DiagnosisDiseaseDurationRes;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioButton;
import android.widget.Toast;
import java.util.List;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.diagnosis.v1.entity.DiagnosisSymptomsDescribeEntity;
import com.wellebex.diagnosis.v1.observer.IDiagnosisSubmitObserver;
import com.wellebex.net.listener.IHttpRequestListener;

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
    protected int getLayoutId() {
        return R.layout.wellebex_fragment_diagnosis_symptoms_v1;
    }

    static void access$000(DiagnosisSymptomsDescribeFragment fragment) {
        fragment.hideKeyBorad();
    }

    /** 患病时长选项：每项一个单选按钮(tag 为时长代码)，选中已填的时长 */
    static void access$100(DiagnosisSymptomsDescribeFragment fragment, List<DiagnosisDiseaseDurationRes> durations) {
        // Cleared first so that a repeated load does not duplicate buttons.
        fragment.timeRadioGroup.removeAllViews();
        for (DiagnosisDiseaseDurationRes duration : durations) {
            RadioButton button = new RadioButton(fragment.getActivity());
            // A fresh unique id per button lets the group's check() and getCheckedRadioButtonId()
            // tell the buttons apart.
            button.setId(View.generateViewId());
            button.setText(duration.getDurationName());
            button.setTag(duration.getDurationCode());
            fragment.timeRadioGroup.addView(button);
            // Only the button whose code equals the stored duration is checked; a null stored
            // duration checks none.
            if (duration.getDurationCode().equals(fragment.diseaseDuration)) {
                fragment.timeRadioGroup.check(button.getId());
            }
        }
    }

    static void access$200(DiagnosisSymptomsDescribeFragment fragment) {
        fragment.endProgress();
    }

    public DiagnosisSymptomsDescribeEntity getMessage_2() {
        // With nothing checked the id is View.NO_ID (-1), findViewById returns null, and the
        // duration becomes null.
        View checked = timeRadioGroup.findViewById(timeRadioGroup.getCheckedRadioButtonId());
        return new DiagnosisSymptomsDescribeEntity(describeEt.getText().toString().trim(), checked == null ? null : (String) checked.getTag());
    }

    @Override
    public Object getMessage() {
        return getMessage_2();
    }

    @Override
    public boolean isGoOnSubmit() {
        DiagnosisSymptomsDescribeEntity entity = getMessage_2();
        // The description is trimmed first, so text made only of spaces counts as empty; it is
        // checked before the duration, so only one toast shows at a time.
        if (TextUtils.isEmpty(entity.getDiseaseDescribe())) {
            Toast.makeText(mParent, R.string.diagnosis_toast_no_describe, Toast.LENGTH_SHORT).show();
            return false;
        }
        if (entity.getDiseaseDuration() == null) {
            Toast.makeText(mParent, R.string.diagnosis_toast_no_duration, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public boolean isEidted() {
        DiagnosisSymptomsDescribeEntity entity = getMessage_2();
        // Text counts as edited when its trimmed value differs from the trimmed stored one, with a
        // null stored value treated as empty; e.g. stored ' cough' against typed 'cough' is
        // unchanged. The duration counts only when a button is checked and its code differs, so
        // before the choices load, or with none selected, only the text decides.
        return !TextUtils.equals(entity.getDiseaseDescribe(), diseaseDescribe == null ? "" : diseaseDescribe.trim())
                || (entity.getDiseaseDuration() != null && !entity.getDiseaseDuration().equals(diseaseDuration));
    }

    @Override
    protected void initLayout() {
        // The return value is ignored: without arguments both stored values stay null and the form
        // starts empty.
        getBundleData();
        initCurrentView();
        // The text is shown first; the duration choices arrive later through
        // DiseaseDurationLoadListener.
        initDatas();
    }

    private boolean getBundleData() {
        if (getArguments() == null) {
            return false;
        }
        diseaseDescribe = getArguments().getString("diseaseDescribe");
        diseaseDuration = getArguments().getString("diseaseDuration");
        return true;
    }

    private void initDatas() {
        startProgress();
        DiagnosisRequestManager.getDiseaseDurationRes(mParent, new DiseaseDurationLoadListener(this));
    }

    private void initCurrentView() {
        describeEt.setText(diseaseDescribe);
        // Hides the soft keyboard whenever the description loses focus.
        describeEt.setOnFocusChangeListener(new DescribeFocusChangeListener(this));
    }

    //收起软键盘
    private void hideKeyBorad() {
        InputMethodManager imm = (InputMethodManager) mParent.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(describeEt.getWindowToken(), 0);
    }

    static class DescribeFocusChangeListener implements View.OnFocusChangeListener {
        final DiagnosisSymptomsDescribeFragment fragment;

        static {
            fixHelper.fixfunc(new int[]{5861, 1});
        }

        DescribeFocusChangeListener(DiagnosisSymptomsDescribeFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (!hasFocus) {
                DiagnosisSymptomsDescribeFragment.access$000(fragment);
            }
        }
    }

    static class DiseaseDurationLoadListener implements IHttpRequestListener<DiagnosisDiseaseDurationRes> {
        final DiagnosisSymptomsDescribeFragment fragment;

        static {
            fixHelper.fixfunc(new int[]{5894, 5895, 5896});
        }

        DiseaseDurationLoadListener(DiagnosisSymptomsDescribeFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onFail(String code, String message) {
            // On failure the radio group stays empty, so no duration can be checked and
            // isGoOnSubmit keeps refusing.
            DiagnosisSymptomsDescribeFragment.access$200(fragment);
            Toast.makeText(fragment.getActivity(), message, Toast.LENGTH_SHORT).show();
        }

        public void onSuccess(DiagnosisDiseaseDurationRes result, List<DiagnosisDiseaseDurationRes> resultList, String message) {
            DiagnosisSymptomsDescribeFragment.access$200(fragment);
            // Builds the buttons from the list rather than the single result; a null list leaves
            // the group unchanged.
            if (resultList != null) {
                DiagnosisSymptomsDescribeFragment.access$100(fragment, resultList);
            }
        }

    }
}
