/*
 * Hosts the consultation form for one patient visit: it reads business and patient ids from the
 * launching intent, loads the latest narrate record from the server, and splits that record across
 * three fragments for patient info, symptoms and other history. Once a record has loaded, the
 * three fragments are registered with a DiagnosisSubmitObservered, whose per-fragment results gate
 * both submitting and leaving. The toolbar submit item sends only when no fragment refuses, and
 * back or finish asks for confirmation while any fragment reports edits. A successful submit marks
 * the result OK and rebuilds the fragments from the saved record; the nested listeners reach
 * private members through the static access methods.
 */
package com.wellebex.diagnosis.v1.activity;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;

import com.ali.fixHelper;
import com.alibaba.fastjson.JSON;
import com.wellebex.R;
import com.wellebex.diagnosis.v1.entity.DiagnosisSymptomsDescribeEntity;
import com.wellebex.diagnosis.v1.fragment.DiagnosisOtherInfoFragment;
import com.wellebex.diagnosis.v1.fragment.DiagnosisPatientInfoFragment;
import com.wellebex.diagnosis.v1.fragment.DiagnosisSymptomsDescribeFragment;
import com.wellebex.diagnosis.v1.observer.IDiagnosisSubmitObserver;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.netbus.v1.request.DiagnosisRequestManager;
import android.os.Bundle;
import android.view.View;
import java.util.List;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.diagnosis.v1.listener.IDiagnosisOtherInfoListener;
import com.wellebex.diagnosis.v1.observer.impl.DiagnosisSubmitObservered;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.response.diagnosis.DiagnosisNarrateRecordRes;
import com.wellebex.ui.materialdialogs.MaterialDialog;
import android.widget.Toast;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.core.listener.OnClickEffectiveListener;
import android.view.MenuItem;
import android.app.Activity;

public class DiagnosisEntryActivity extends WellebexBaseActivity implements IUserStatusListener {
    @Override
    protected int getLayoutId() {
        return R.layout.wellebex_activity_diagnosis_entry_v1;
    }

    static void access$000(DiagnosisEntryActivity activity) {
        activity.endProgress();
    }

    static View access$100(DiagnosisEntryActivity activity) {
        return activity.setViewByStatus(FAIL_VIEW);
    }

    /** 得到(或提交后)的问诊记录：显示它 */
    static void access$200(DiagnosisEntryActivity activity, DiagnosisNarrateRecordRes record) {
        // Ids from the server record replace those taken from the intent, so later reloads and
        // submits use them; initCurrentView then rebuilds every fragment from this record.
        activity.narrateRecord = record;
        activity.patId = record.getPatId();
        activity.pcId = record.getPcId();
        activity.initCurrentView();
    }

    static void access$300(DiagnosisEntryActivity activity) {
        activity.getDiagnosisInfoRes();
    }

    static void access$400(DiagnosisEntryActivity activity) {
        activity.submitDiagnosisInfo();
    }

    /**
     * Setting the field back to null makes the next finish() show the confirmation again.
     */
    static void access$502(DiagnosisEntryActivity activity, MaterialDialog dialog) {
        activity.backConfirmDialog = dialog;
    }

    @InjectView
    private Toolbar wellebexToolBar;

    /**
     * Boxed so an absent extra stays null rather than 0; the request manager receives null for any
     * id the intent did not carry.
     */
    private Long bizId;
    private Integer bizType;

    /**
     * Start from the intent and are overwritten by each loaded or saved record; either may stay
     * null, which initCurrentView sends to the fragments as 0.
     */
    private Long patId;
    private Long pcId;
    private String accSchId;

    //最后一次问诊记录
    private DiagnosisNarrateRecordRes narrateRecord;

    private FragmentManager fragmentManager;

    /**
     * Stays null until the first record has loaded, so until then back and finish leave without
     * asking and submit does nothing.
     */
    private DiagnosisSubmitObservered observered;

    private MaterialDialog backConfirmDialog;//退出确认对话框

    /**
     * Same instance as the other-info fragment; used to pick its message out during submit and to
     * forward activity results to it.
     */
    private IDiagnosisOtherInfoListener otherInfoListener;

    static {
        fixHelper.fixfunc(new int[]{10571, 10572, 10573, 10574, 10575, 10576, 10577, 10578, 10579, 10580, 10581, 10582,
                10583, 10584});
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(R.string.diagnosis_title);
        // A bizType without a bizId makes the entry invalid and closes the screen before any
        // request; observered is still null here, so finish() does not prompt.
        if (!getBundleData()) {
            finish();
            return;
        }
        wellebexToolBar.inflateMenu(R.menu.wellebex_menu_diagnosis);
        wellebexToolBar.setOnMenuItemClickListener(new SubmitMenuClickListener(this));
        fragmentManager = getSupportFragmentManager();
        // Paired with unRegister in onDestroy; a login triggers a reload and a logout closes the
        // screen.
        WellebexUserManager.getInstance().register(this);
        getDiagnosisInfoRes();
    }

    private boolean getBundleData() {
        // 从挂号等业务进入时带业务及就诊人；从首页进入时为默认就诊人
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        // containsKey guards each numeric read because Bundle.getLong and getInt return 0 for a
        // missing key, which could not be told apart from a real value.
        bizId = extras.containsKey("bizId") ? extras.getLong("bizId") : null;
        bizType = extras.containsKey("bizType") ? extras.getInt("bizType") : null;
        patId = extras.containsKey("patId") ? extras.getLong("patId") : null;
        pcId = extras.containsKey("pcId") ? extras.getLong("pcId") : null;
        accSchId = extras.getString("accSchId");
        // Valid when no bizType was given, or when a bizId came with it; e.g. bizType=1 with no
        // bizId returns false.
        return bizType == null || bizId != null;
    }

    @Override
    protected void backConfirmEvent() {
        // Leaves directly when the form is not built yet or when no fragment reports an edit (no
        // true value in the map).
        if (observered == null || !observered.isEidted().containsValue(true)) {
            super.backConfirmEvent();
            return;
        }
        // The dialog is built once and reused; BackConfirmCallback decides between staying and
        // leaving.
        if (backConfirmDialog == null) {
            backConfirmDialog = new MaterialDialog.Builder(this).title(R.string.diagnosis_back_title).content(R.string.diagnosis_back_content)
                    .positiveText(R.string.diagnosis_back_leave).negativeText(R.string.diagnosis_back_stay).callback(new BackConfirmCallback(this)).build();
        }
        backConfirmDialog.show();
    }

    @Override
    public void finish() {
        // 有未提交的修改且未确认离开时先确认
        if (backConfirmDialog == null && observered != null && observered.isEidted().containsValue(true)) {
            backConfirmEvent();
        } else {
            super.finish();
        }
    }

    private void getDiagnosisInfoRes() {
        // The load listener ends this progress on both success and failure.
        startProgress();
        // Any of the six values may be null; the listener either shows the fail view with a retry
        // or hands the record to access$200.
        DiagnosisRequestManager.getNarrateRecordRes(this, bizId, bizType, patId, pcId, accSchId, new NarrateRecordLoadListener(this));
    }

    private void submitDiagnosisInfo() {
        // 各部分检查通过后才提交
        if (observered != null && !observered.isGoOnSubmit().containsValue(false)) {
            submitDiagnosisInfoRes();
        }
    }

    private void submitDiagnosisInfoRes() {
        DiagnosisSymptomsDescribeEntity symptoms = null;
        List<?> histories = null;
        // Picks the symptoms entity by fragment type and the history list by identity with
        // otherInfoListener; the patient fragment's message is not used here.
        for (IDiagnosisSubmitObserver observer : observered.getMessage()) {
            if (observer instanceof DiagnosisSymptomsDescribeFragment) {
                symptoms = (DiagnosisSymptomsDescribeEntity) observer.getMessage();
            } else if (observer == otherInfoListener) {
                histories = (List<?>) observer.getMessage();
            }
        }
        showProgressDialog();
        // The first three elements of the history message, each cast to a List, fill the three
        // history arguments in that order; the current narrateId ties the submit to the loaded
        // record.
        DiagnosisRequestManager.submitNarrateRecordRes(this, bizId, bizType, patId, pcId, accSchId, narrateRecord.getNarrateId(),
                symptoms.getDiseaseDescribe(), symptoms.getDiseaseDuration(), (List<?>) histories.get(0), (List<?>) histories.get(1),
                (List<?>) histories.get(2), new NarrateRecordSubmitListener(this));
    }

    private void initCurrentView() {
        // Runs after every successful load or submit, so the fragments are replaced with fresh
        // ones holding the latest record.
        setViewByStatus(SUCCESS_VIEW);
        Bundle args = new Bundle();
        // Null ids become 0; DiagnosisPatientInfoFragment treats 0 as no patient and skips its
        // detail request.
        args.putLong("patId", patId == null ? 0 : patId);
        args.putLong("pcId", pcId == null ? 0 : pcId);
        args.putLong("narrateId", narrateRecord.getNarrateId() == null ? 0 : narrateRecord.getNarrateId());
        args.putString("diseaseDescribe", narrateRecord.getDiseaseDescribe());
        args.putString("diseaseDuration", narrateRecord.getDiseaseDuration());
        // The history lists travel to the fragments as JSON text made by fastjson.
        args.putString("previousHistory", JSON.toJSONString(narrateRecord.getPreviousHistory()));
        args.putString("allergicHistory", JSON.toJSONString(narrateRecord.getAllergicHistory()));
        args.putString("familyHistory", JSON.toJSONString(narrateRecord.getFamilyHistory()));
        DiagnosisPatientInfoFragment patient = new DiagnosisPatientInfoFragment();
        DiagnosisSymptomsDescribeFragment symptoms = new DiagnosisSymptomsDescribeFragment();
        DiagnosisOtherInfoFragment other = new DiagnosisOtherInfoFragment();
        patient.setArguments(args);
        symptoms.setArguments(args);
        other.setArguments(args);
        // commitAllowingStateLoss lets the replace go through even when it runs after the
        // activity's state was saved, as can happen when a network reply arrives late.
        fragmentManager.beginTransaction().replace(R.id.diagnosisPatientContainer, patient).replace(R.id.diagnosisSymptomsContainer, symptoms)
                .replace(R.id.diagnosisOtherContainer, other).commitAllowingStateLoss();
        // 三部分作为提交的观察者
        observered = new DiagnosisSubmitObservered();
        // A new observer set replaces the old one, so edit checks compare against the record just
        // shown; after a successful submit nothing counts as edited until the user changes a
        // field.
        observered.addObserver(patient);
        observered.addObserver(symptoms);
        observered.addObserver(other);
        otherInfoListener = other;
    }

    private native void initFrameLayout(int width, int height);

    @Override
    public void onUserLogin() {
        getDiagnosisInfoRes();
    }

    @Override
    public void onUserLogout() {
        // Calls super.finish() to close at once, skipping the unsaved-edits prompt in finish().
        super.finish();
    }

    @Override
    protected void onDestroy() {
        WellebexUserManager.getInstance().unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded only once the form is built; results that arrive earlier are not passed on.
        if (otherInfoListener != null) {
            otherInfoListener.onFragmentResult(requestCode, resultCode, data);
        }
    }

    /**
     * Handles the reply to getDiagnosisInfoRes, both for the first load and for reloads after a
     * login or a retry.
     */
    static class NarrateRecordLoadListener implements IHttpRequestListener<DiagnosisNarrateRecordRes> {
        final DiagnosisEntryActivity activity;

        static {
            fixHelper.fixfunc(new int[]{3550, 3551, 3552});
        }

        NarrateRecordLoadListener(DiagnosisEntryActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onFail(String code, String message) {
            DiagnosisEntryActivity.access$000(activity);
            // access$100 switches to the fail view; tapping it runs getDiagnosisInfoRes again
            // through RetryClickListener.
            View fail = DiagnosisEntryActivity.access$100(activity);
            if (fail != null) {
                fail.setOnClickListener(new RetryClickListener(this));
            }
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }

        public void onSuccess(DiagnosisNarrateRecordRes result, List<DiagnosisNarrateRecordRes> resultList, String message) {
            DiagnosisEntryActivity.access$000(activity);
            // The record replaces the ids and rebuilds the form through access$200.
            DiagnosisEntryActivity.access$200(activity, result);
        }

    }

    static class RetryClickListener extends OnClickEffectiveListener {
        /**
         * Reaches the activity through the load listener that created this click listener.
         */
        final NarrateRecordLoadListener callback;

        static {
            fixHelper.fixfunc(new int[]{4348, 1});
        }

        RetryClickListener(NarrateRecordLoadListener callback) {
            super();
            this.callback = callback;
        }

        @Override
        public void onClickEffective(View view) {
            // 重新获取问诊记录
            DiagnosisEntryActivity.access$300(callback.activity);
        }
    }

    static class SubmitMenuClickListener implements Toolbar.OnMenuItemClickListener {
        final DiagnosisEntryActivity activity;

        static {
            fixHelper.fixfunc(new int[]{3877, 1});
        }

        SubmitMenuClickListener(DiagnosisEntryActivity activity) {
            this.activity = activity;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // Only the submit item is consumed; returning false leaves any other item to be
            // handled elsewhere.
            if (item.getItemId() == R.id.diagnosisMenuSubmit) {
                DiagnosisEntryActivity.access$400(activity);
                return true;
            }
            return false;
        }
    }

    /**
     * Handles the reply to submitDiagnosisInfoRes and hides the progress dialog shown before the
     * request in both outcomes.
     */
    static class NarrateRecordSubmitListener implements IHttpRequestListener<DiagnosisNarrateRecordRes> {
        final DiagnosisEntryActivity activity;

        static {
            fixHelper.fixfunc(new int[]{3856, 3857, 3858});
        }

        NarrateRecordSubmitListener(DiagnosisEntryActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onFail(String code, String message) {
            activity.hideProgressDialog();
            // On failure the form keeps the user's edits, so the back prompt still applies.
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }

        public void onSuccess(DiagnosisNarrateRecordRes result, List<DiagnosisNarrateRecordRes> resultList, String message) {
            // 提交成功：显示保存后的记录
            activity.hideProgressDialog();
            Toast.makeText(activity, R.string.diagnosis_submit_ok, Toast.LENGTH_SHORT).show();
            // RESULT_OK tells the launching screen that a record was saved, once this activity
            // closes.
            activity.setResult(Activity.RESULT_OK);
            DiagnosisEntryActivity.access$200(activity, result);
        }

    }

    static class BackConfirmCallback extends MaterialDialog.ButtonCallback {
        final DiagnosisEntryActivity activity;

        static {
            fixHelper.fixfunc(new int[]{3805, 3806});
        }

        BackConfirmCallback(DiagnosisEntryActivity activity) {
            super();
            this.activity = activity;
        }

        @Override
        public void onNegative(MaterialDialog dialog) {
            // 留下继续编辑
            dialog.dismiss();
            // Setting the field to null re-arms the prompt in finish().
            DiagnosisEntryActivity.access$502(activity, null);
        }

        @Override
        public void onPositive(MaterialDialog dialog) {
            // 放弃修改离开
            dialog.dismiss();
            // The dialog field is still set at this point, so finish() skips the prompt and
            // closes.
            activity.finish();
        }
    }
}
