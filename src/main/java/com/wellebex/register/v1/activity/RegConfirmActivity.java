/*
 * Shows a confirmation screen for one schedule passed in the Intent, lets the user choose a
 * patient and card, and submits the registration. initLayout reads the extras and fills the fixed
 * rows. It then requests the default patient and the schedule fee at the same time; their
 * listeners feed setPatientInfo and setRegFeeInfo. submitReg may warn about a near visit time and
 * then calls onRegBtnClick, which leads through checkPatientSelectOption and the option dialog to
 * checkIsNeedSendSms and finally confirmReg. Patient and card fields, regOptions, regSmsCode, the
 * dialogs, the countdown timer and the voice handler are shared with this package's listener
 * classes through the static bridge methods.
 */
package com.wellebex.register.v1.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.view.RoundCornerButton;
import com.wellebex.core.adapter.ListViewDataAdapter;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.doctor.v1.contants.DocContants;
import com.wellebex.netbus.v1.request.PatientRequestManager;
import com.wellebex.netbus.v1.request.RegisterRequestManager;
import com.wellebex.netbus.v1.request.SystemRequestManager;
import com.wellebex.netbus.v1.response.menu.CallPhoneMsgRes;
import com.wellebex.netbus.v1.response.patient.PatientBaseRes;
import com.wellebex.netbus.v1.response.schedule.ScheduleFeeRes;
import com.wellebex.patient.v1.event.PatientCardDeleteEvent;
import com.wellebex.patient.v1.event.PatientCardRefreshEvent;
import com.wellebex.patient.v1.event.PatientDeleteEvent;
import com.wellebex.patient.v1.contants.PatientContants;
import com.wellebex.register.v1.contants.RegContants;
import com.wellebex.register.v1.view.CustomRegInfoView;
import com.wellebex.ui.materialdialogs.MaterialDialog;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import de.greenrobot.event.EventBus;

/**
 * 挂号确认页面
 */
public class RegConfirmActivity extends WellebexBaseActivity {

    /**
     * 挂号类型
     */
    private int regType = -1;

    @InjectView
    private Toolbar wellebexToolBar;
    @InjectView
    private TextView regBtnNotice;
    @InjectView
    private RoundCornerButton regBtnSubmitReg;
    @InjectView
    private CustomRegInfoView regTvHosRegion;
    @InjectView
    private CustomRegInfoView regTvHosRegionAddr;
    @InjectView
    private CustomRegInfoView regTvTreatRegion;
    @InjectView
    private CustomRegInfoView regTvTreatTime;
    @InjectView
    private CustomRegInfoView regTvClinicRoom;
    @InjectView
    private CustomRegInfoView regTvPlanTreatTime;
    @InjectView
    private CustomRegInfoView regTvDep;
    @InjectView
    private CustomRegInfoView regTvDoc;
    @InjectView
    private CustomRegInfoView regTvFee;
    @InjectView
    private CustomRegInfoView regTvPlatformFee;
    @InjectView
    private TextView regConfirmPatArrow;
    @InjectView
    private View regConfirmPatContainer;
    @InjectView
    private TextView regConfirmTvPatInfo;
    @InjectView
    private CustomRegInfoView regTvWaitRegion;
    @InjectView
    private CustomRegInfoView regTvTreatNo;
    @InjectView
    private View regFeeContainer;
    /**
     * true-可以未实名进行挂号， false-不能做未实名挂号
     */
    private boolean canRegisterNoCard = true;
    /**
     * true-进行就诊人绑卡验证，false-直接挂号，不做绑卡验证
     */
    private boolean isNeedBindPatCard = true;
    /**
     * Patient card number and name of the current card; cleared by resetPatientInfo and exposed to
     * listeners through the bridges.
     */
    private String pcNum;
    private String pcName;
    private String pcPhone;
    private String patIdCard;
    /**
     * Zero means no patient is selected: resetPatientInfo sets it, setPatientInfo never stores a
     * value of zero or less, and onRegBtnClick stops with a toast while it is zero or less.
     */
    private long patId;
    private String patName;
    private String patPhone;
    private String hosAreaName;
    private String hosAreaAddr;
    /**
     * 候诊区域
     */
    private String waitArea;
    /**
     * 就诊区域
     */
    private String visitArea;
    /**
     * 就诊日期
     */
    private String visitDate;
    /**
     * 预期开始时间
     */
    private String expectStime;
    /**
     * 预期结束时间
     */
    private String expectEtime;
    /**
     * 就诊序号
     */
    private String takeIndex;
    /**
     * Id of the chosen patient card; zero or less means no card, which sends checkIsNeedSendSms
     * into SMS verification instead of registering directly.
     */
    private long pcId;
    private String clinicRoom;
    private long schId;
    private String signalId;
    private String docName;
    private String docTitle;
    private String offName;
    /**
     * Filled in by the SMS dialog's OK listener and sent by confirmReg. It is cleared before each
     * SMS dialog opens and after a failed submit, so an old code is not sent again.
     */
    private String regSmsCode;
    /**
     * Set while the SMS dialog is open and set back to null by its dismiss listener.
     */
    private MaterialDialog regSmsDialog;
    /**
     * Read by the option dialog's OK and cancel listeners to reach the radio groups and to
     * dismiss; set back to null on dismiss.
     */
    private MaterialDialog regOptionDialog;
    //语音对话框的Handler
    private Handler voiceDialogHandler;
    /**
     * Created once by the call-phone list listener and reused for every later list, which replaces
     * the rows through refreshDataList.
     */
    private ListViewDataAdapter<CallPhoneMsgRes> mAdapter;
    //是否更新就诊人卡信息
    private boolean shouldRefreshCard = false;

    static {
        fixHelper.fixfunc(new int[]{5865, 5866, 5867, 5868, 5869, 5870, 5871, 5872, 5873, 5874, 5875, 5876, 5877, 5878,
                5879, 5880, 5881, 5882, 5883, 5884, 5885, 5886, 5887, 5888, 5889});
    }

    /**
     * These package-level static methods let this package's separate listener classes read, assign
     * and call this activity's private members. The assigning forms return the value they store so
     * a caller can chain on it, as the resend listener does with start().
     */
    static void access$000(RegConfirmActivity x0, PatientBaseRes x1) {
        x0.setPatientInfo(x1);
    }

    static void access$100(RegConfirmActivity x0, ScheduleFeeRes x1) {
        x0.setRegFeeInfo(x1);
    }

    static boolean access$1000(RegConfirmActivity x0) {
        return x0.canRegisterNoCard;
    }

    static void access$1100(RegConfirmActivity x0) {
        x0.submitReg();
    }

    static String access$1200(RegConfirmActivity x0) {
        return x0.patPhone;
    }

    static String access$1300(RegConfirmActivity x0) {
        return x0.patIdCard;
    }

    static String access$1400(RegConfirmActivity x0) {
        return x0.patName;
    }

    static void access$1500(RegConfirmActivity x0) {
        x0.checkIsNeedSendSms();
    }

    static MaterialDialog access$1600(RegConfirmActivity x0) {
        return x0.regSmsDialog;
    }

    static MaterialDialog access$1602(RegConfirmActivity x0, MaterialDialog x1) {
        x0.regSmsDialog = x1;
        return x1;
    }

    static String access$1700(RegConfirmActivity x0) {
        return x0.regSmsCode;
    }

    static String access$1702(RegConfirmActivity x0, String x1) {
        x0.regSmsCode = x1;
        return x1;
    }

    static void access$1800(RegConfirmActivity x0) {
        x0.checkPatientSelectOption();
    }

    static RegSmsCountTimer access$1900(RegConfirmActivity x0) {
        return x0.mc;
    }

    static RegSmsCountTimer access$1902(RegConfirmActivity x0, RegSmsCountTimer x1) {
        x0.mc = x1;
        return x1;
    }

    static View access$200(RegConfirmActivity x0) {
        return x0.regFeeContainer;
    }

    static ListViewDataAdapter access$2000(RegConfirmActivity x0) {
        return x0.mAdapter;
    }

    static ListViewDataAdapter access$2002(RegConfirmActivity x0, ListViewDataAdapter x1) {
        x0.mAdapter = x1;
        return x1;
    }

    static Handler access$2100(RegConfirmActivity x0) {
        return x0.voiceDialogHandler;
    }

    static Handler access$2102(RegConfirmActivity x0, Handler x1) {
        x0.voiceDialogHandler = x1;
        return x1;
    }

    static void access$2200(RegConfirmActivity x0) {
        x0.confirmReg();
    }

    static Map access$2300(RegConfirmActivity x0) {
        return x0.regOptions;
    }

    static MaterialDialog access$2400(RegConfirmActivity x0) {
        return x0.regOptionDialog;
    }

    static MaterialDialog access$2402(RegConfirmActivity x0, MaterialDialog x1) {
        x0.regOptionDialog = x1;
        return x1;
    }

    static int access$2500(RegConfirmActivity x0) {
        return x0.regType;
    }

    static String access$2600(RegConfirmActivity x0) {
        return x0.pcName;
    }

    static String access$2700(RegConfirmActivity x0) {
        return x0.pcNum;
    }

    static void access$300(RegConfirmActivity x0, long x1, String x2, String x3) {
        x0.updatePatCardInfo(x1, x2, x3);
    }

    static void access$400(RegConfirmActivity x0, long x1, long x2) {
        x0.updatePatCardPhone(x1, x2);
    }

    static String access$502(RegConfirmActivity x0, String x1) {
        x0.pcPhone = x1;
        return x1;
    }

    static String access$600(RegConfirmActivity x0) {
        return x0.loadNoticeCache();
    }

    static void access$700(RegConfirmActivity x0) {
        x0.onRegBtnClick();
    }

    static long access$800(RegConfirmActivity x0) {
        return x0.patId;
    }

    static long access$900(RegConfirmActivity x0) {
        return x0.pcId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.reg_confirm_activity;
    }

    @Override
    protected void initLayout() {
        // Applies the toolbar and title before the schedule check, so the title shows even when
        // the no-schedule dialog appears.
        setToolBar(wellebexToolBar);
        setTitle(getString(R.string.reg_confirm_title));
        // Without a positive schedule id nothing below runs, and the non-cancelable dialog's
        // button finishes the activity. EventBus is then never registered, which is why onDestroy
        // checks isRegistered before unregistering.
        if (!getInitData()) {
            new MaterialDialog.Builder(this).content(R.string.reg_confirm_no_schedule).positiveText(R.string.reg_dialog_ok)
                    .cancelable(false).callback(new RegConfirmActivityNoScheduleDialogCallback(this)).show();
            return;
        }
        initViewData();
        EventBus.getDefault().register(this);
        // Both requests run in parallel; the fee row stays hidden until the fee listener succeeds.
        PatientRequestManager.getDefaultPatientRes(this, new RegConfirmActivityDefaultPatientListener(this));
        RegisterRequestManager.getScheduleFeeRes(this, schId, new RegConfirmActivityScheduleFeeListener(this));
    }

    /**
     * 获取从前一个页面传递过来的值
     */
    private boolean getInitData() {
        // Returns true only when the schedule id extra is present and positive. The registration
        // type falls back to booking when the extra is missing, and the office name falls back to
        // the clinic-name extra when it is empty.
        Intent intent = getIntent();
        regType = intent.getIntExtra(RegContants.BUNDLE_DATA_REGISTER_TYPE, RegContants.BUNDLE_DATA_REGISTER_TYPE_BOOKING);
        schId = intent.getLongExtra(RegContants.BUNDLE_DATA_DOC_SCHID, 0L);
        visitArea = intent.getStringExtra(RegContants.BUNDLE_DATA_DOC_VISITAREA);
        waitArea = intent.getStringExtra(RegContants.BUNDLE_DATA_DOC_WAITAREA);
        visitDate = intent.getStringExtra(RegContants.BUNDLE_DATA_DOC_VISITDATE);
        expectStime = intent.getStringExtra(RegContants.BUNDLE_DATA_DOC_STIME);
        expectEtime = intent.getStringExtra(RegContants.BUNDLE_DATA_DOC_ETIME);
        takeIndex = intent.getStringExtra(RegContants.BUNDLE_DATA_DOC_INDEX);
        docName = intent.getStringExtra(RegContants.BUNDLE_DATA_DOC_NAME);
        docTitle = intent.getStringExtra(RegContants.BUNDLE_DATA_DOC_TITLE);
        offName = intent.getStringExtra(RegContants.BUNDLE_DATA_OFFICE_NAME);
        if (TextUtils.isEmpty(offName)) {
            offName = intent.getStringExtra(RegContants.BUNDLE_DATA_CLINIC_NAME);
        }
        hosAreaName = intent.getStringExtra(RegContants.BUNDLE_DATA_AREA_NAME);
        hosAreaAddr = intent.getStringExtra(RegContants.BUNDLE_DATA_AREA_ADDR);
        clinicRoom = intent.getStringExtra(DocContants.BUNDLE_DATA_DOC_CLINICROOM);
        signalId = intent.getStringExtra(DocContants.BUNDLE_DATA_DOC_SIGNALID);
        return schId > 0;
    }

    private void initViewData() {
        regTvHosRegion.setValue(hosAreaName);
        regTvHosRegionAddr.setValue(hosAreaAddr);
        regTvTreatRegion.setValue(visitArea);
        regTvWaitRegion.setValue(waitArea);
        regTvTreatTime.setValue(visitDate);
        // With start 08:00 and end 08:30 the row shows 08:00-08:30; with an empty end it shows
        // just 08:00; with an empty start the row gets null whatever the end is.
        regTvPlanTreatTime.setValue(TextUtils.isEmpty(expectStime) ? null : expectStime + (TextUtils.isEmpty(expectEtime) ? "" : "-" + expectEtime));
        regTvClinicRoom.setValue(clinicRoom);
        regTvDep.setValue(offName);
        // The doctor row joins name and title with one space, drops the title when it is empty,
        // and gets null when the name is empty.
        regTvDoc.setValue(TextUtils.isEmpty(docName) ? null : docName + (TextUtils.isEmpty(docTitle) ? "" : " " + docTitle));
        regTvTreatNo.setValue(takeIndex);
        // Hidden here and shown only by setRegFeeInfo, so a failed fee request leaves no empty fee
        // rows.
        regFeeContainer.setVisibility(View.GONE);
        // Starts from the cleared state with the select-patient prompt until the default-patient
        // response arrives.
        resetPatientInfo();
        regConfirmPatContainer.setOnClickListener(viewOnClickListener);
        regBtnSubmitReg.setOnClickListener(new RegConfirmActivityClosure9(this));
        regBtnNotice.setOnClickListener(new RegConfirmActivityNoticeClickListener(this));
    }

    /**
     * 更新就诊人信息
     */
    private void setPatientInfo(PatientBaseRes patientBaseRes) {
        // A null response or a non-positive id clears all patient and card state. This covers the
        // default-patient failure path, which passes null, and leaves the select-patient prompt
        // shown.
        if (patientBaseRes == null || patientBaseRes.getPatId() <= 0) {
            resetPatientInfo();
            return;
        }
        patId = patientBaseRes.getPatId();
        patName = patientBaseRes.getPatName();
        patPhone = patientBaseRes.getPhoneNo();
        patIdCard = patientBaseRes.getIdCardNo();
        pcNum = patientBaseRes.getPatCardNo();
        // The card from the patient record is shown at once without a reserved phone; when card
        // binding is checked, the card list reload below may replace it.
        updatePatCardInfo(patientBaseRes.getPcId(), patientBaseRes.getPatCardName(), null);
        if (isNeedBindPatCard) {// 就诊卡以就诊卡列表为准
            loadPatientCardList(patId);
        }
    }

    /**
     * 更新挂号费用信息
     */
    private void setRegFeeInfo(ScheduleFeeRes scheduleFeeRes) {
        // The amount shown prefers the actual pay amount and uses the registration fee only when
        // that is empty. The platform fee row is filled only for plain decimal strings above zero:
        // "3.5" is shown, while "0.00", "-1", ".5" and null all leave the row empty.
        regFeeContainer.setVisibility(View.VISIBLE);
        regTvFee.setValue(getString(R.string.reg_money, TextUtils.isEmpty(scheduleFeeRes.getActualPayAmount()) ? scheduleFeeRes.getRegFee() : scheduleFeeRes.getActualPayAmount()));
        String platform = scheduleFeeRes.getPlatformFee();
        regTvPlatformFee.setValue(platform != null && platform.matches("\\d+(\\.\\d+)?") && Double.parseDouble(platform) > 0
                ? getString(R.string.reg_money, platform) : null);
    }

    @Override
    protected void backConfirmEvent() {
        finish();
    }

    /**
     * Opens patient selection with the current patient id and the binding flag as the string
     * "true" or "false"; the chosen patient comes back through onActivityResult.
     */
    private OnClickEffectiveListener viewOnClickListener = new OnClickEffectiveListener() {
        static {
            fixHelper.fixfunc(new int[]{3353, 1});
        }

        @Override
        public void onClickEffective(View view) {
            // 选择就诊人
            Intent intent = new Intent().setClassName(RegConfirmActivity.this, "com.wellebex.patient.v1.activity.PatientListForSelectActivity")
                    .putExtra(PatientContants.BUNDLE_DATA_PAT_ID, patId).putExtra(PatientContants.BUNDLE_DATA_NEED_BIND_CARD, String.valueOf(isNeedBindPatCard));
            startActivityForResult(intent, RegContants.REQUEST_CODE_SELECT_PAT);
        }
    };

    /**
     * 更新就诊人卡信息
     */
    private void updatePatCardInfo(long cardId, String cardName, String cardPhone) {
        // Stores the card and sets the patient line. It shows patient name, two spaces and card
        // name only when the id is positive and the name is not empty; otherwise it shows the
        // no-card text with the patient name.
        pcId = cardId;
        pcName = cardName;
        pcPhone = cardPhone;
        regConfirmTvPatInfo.setText(cardId > 0 && !TextUtils.isEmpty(cardName) ? patName + "  " + cardName
                : getString(R.string.reg_confirm_pat_no_card, patName));
    }

    /**
     * 更新就诊人的手机号码
     */
    private void updatePatCardPhone(long cardId, long patientId) {
        // Runs only for the card currently selected. A stale id, or zero, is ignored, so a reply
        // cannot refresh the phone of a card that is no longer chosen.
        if (cardId > 0 && cardId == pcId) {// 只取当前卡的预留手机
            PatientRequestManager.getPatientCardListRes(this, patientId, new RegConfirmActivityClosure5(this));
        }
    }

    /**
     * Maps option code to the chosen value. The option list listener clears it each time a list
     * arrives, the radio listener fills it, and confirmReg sends it.
     */
    private Map<String, String> regOptions = new HashMap<>();

    /**
     * The progress dialog opened here is hidden by the option list listener on both success and
     * failure.
     */
    private void checkPatientSelectOption() {
        showProgressDialog();
        RegisterRequestManager.getRegisterOptionListRes(this, schId, new RegConfirmActivityRegOptionListListener(this));
    }

    private void checkIsNeedSendSms() {
        // A bound card skips SMS verification, so regSmsCode keeps whatever value it holds.
        if (pcId > 0) {// 已绑就诊卡：直接挂号
            confirmReg();
            return;
        }
        // 未绑卡挂号：短信验证就诊人手机
        regSmsCode = null;
        // Inflated with no parent because the view is handed to the dialog as its custom view.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.reg_sms_dialog, null);
        ((TextView) dialogView.findViewById(R.id.regSmsTvPhone)).setText(getString(R.string.reg_sms_phone, patPhone));
        TextView regSmsTvReSend = (TextView) dialogView.findViewById(R.id.regSmsTvReSend);
        View regSmsLlReSend = dialogView.findViewById(R.id.regSmsLlReSend);
        regSmsLlReSend.setOnClickListener(new RegConfirmActivitySmsResendClickListener(this, regSmsTvReSend, regSmsLlReSend));
        dialogView.findViewById(R.id.regSmsBtnOk).setOnClickListener(new RegConfirmActivitySmsCodeOkClickListener(this, dialogView));
        dialogView.findViewById(R.id.regSmsTvVoice).setOnClickListener(new RegConfirmActivityVoiceCodeClickListener(this, dialogView));
        regSmsDialog = new MaterialDialog.Builder(this).title(R.string.reg_sms_title).customView(dialogView, false).show();
        // The dismiss listener cancels any running countdown and sets the dialog field back to
        // null, so later code must not rely on the dialog after dismissal.
        regSmsDialog.setOnDismissListener(new RegConfirmActivitySmsDialogDismissListener(this));
    }

    /**
     * Sends the current schedule, visit index, type, patient, card, SMS code and options together;
     * the submit listener hides the progress dialog on both outcomes.
     */
    private void confirmReg() {
        showProgressDialog();
        RegisterRequestManager.submitRegisterRes(this, schId, takeIndex, regType, patId, pcId, regSmsCode, regOptions, new RegConfirmActivityRegSubmitListener(this));
    }

    /**
     * Integer division truncates toward zero: a moment 150 seconds ahead gives 2, 59 seconds past
     * gives 0, and 90 seconds past gives -1. With interval 5, 17 minutes rounds down to 15;
     * intervals of 1 or less return the raw minutes.
     */
    private long getIntervalTimeMin(long timestamp, int interval) {
        // 距该时刻的分钟数，按interval分钟取整
        long min = (timestamp - System.currentTimeMillis()) / 60000L;
        return interval > 1 ? min / interval * interval : min;
    }

    private String loadNoticeCache() {
        // Returns null when no notice has been stored under that key.
        return getSharedPreferences("wellebexRegister", MODE_PRIVATE).getString("regNotice", null);
    }

    private void loadPatientCardList(long patId) {
        // The patient id travels with the listener so a reply for a patient who has since been
        // replaced is dropped.
        PatientRequestManager.getPatientCardListRes(this, patId, new RegConfirmActivityPatientCardLoadListener(this, patId));
    }

    private void onRegBtnClick() {
        // Zero or less means no patient is selected, so registration cannot proceed.
        if (patId <= 0) {
            Toast.makeText(this, R.string.reg_confirm_no_patient, Toast.LENGTH_SHORT).show();
            return;
        }
        // Only while binding is checked and no card is chosen does it ask for the supported card
        // types first; the progress dialog is left for that request's listener to hide.
        if (isNeedBindPatCard && pcId <= 0) {// 未绑卡：看医院支持的卡类型，须先绑卡或验证手机后挂号
            showProgressDialog();
            PatientRequestManager.getCardTypeListRes(this, patId, new RegConfirmActivityClosure7(this));
            return;
        }
        checkPatientSelectOption();
    }

    private void resetPatientInfo() {
        patId = 0;
        pcId = 0;
        // Chained assignment nulls all six string fields in one statement.
        patName = patPhone = patIdCard = pcNum = pcName = pcPhone = null;
        regConfirmTvPatInfo.setText(R.string.reg_confirm_select_patient);
    }

    private void submitReg() {
        // 当日挂号：就诊时间临近（30分钟内）须确认能及时到院
        if (regType == RegContants.BUNDLE_DATA_REGISTER_TYPE_TODAY && !TextUtils.isEmpty(visitDate) && !TextUtils.isEmpty(expectStime)) {
            try {
                // Expects a date and time like the yyyy-MM-dd HH:mm pattern. A parse failure is
                // swallowed and falls through to onRegBtnClick with no warning.
                long start = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").parse(visitDate.trim() + " " + expectStime.trim()).getTime();
                long min = getIntervalTimeMin(start, 1);
                // For a start 20 minutes ahead, min is 20 and the near-time text shows 20; at 0 or
                // below the passed text is shown instead. Either way the dialog's callback decides
                // what follows, and this method stops here.
                if (min < 30) {
                    new MaterialDialog.Builder(this).title(R.string.reg_dialog_title)
                            .content(min <= 0 ? getString(R.string.reg_confirm_time_passed) : getString(R.string.reg_confirm_time_near, min))
                            .positiveText(R.string.reg_dialog_ok).negativeText(R.string.reg_dialog_cancel).callback(new RegConfirmActivityClosure8(this)).show();
                    return;
                }
            } catch (java.text.ParseException ignored) {
            }
        }
        onRegBtnClick();
    }

    /**
     * Public so the voice-phones click listener can reach it through the chain of enclosing
     * listeners.
     */
    public void getCallPhoneList() {
        SystemRequestManager.getCallPhoneListRes(this, new RegConfirmActivityCallPhoneListListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from patient selection with extras is used, and the detail is
        // applied only when it is a PatientBaseRes.
        if (requestCode == RegContants.REQUEST_CODE_SELECT_PAT && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            Object patient = data.getExtras().get(PatientContants.BUNDLE_DATA_PAT_DETAIL);
            if (patient instanceof PatientBaseRes) {
                setPatientInfo((PatientBaseRes) patient);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters only when initLayout got far enough to register.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Stops the SMS countdown and removes pending re-enable runnables so nothing updates
        // dialog views after the activity is gone.
        if (mc != null) {
            mc.cancel();
        }
        if (voiceDialogHandler != null) {
            voiceDialogHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * Card deletion only sets a flag; the card list reload waits for onResume.
     */
    public void onEventMainThread(PatientCardDeleteEvent event) {
        shouldRefreshCard = true;
    }

    public void onEventMainThread(PatientCardRefreshEvent event) {
        shouldRefreshCard = true;
    }

    /**
     * Patient state is cleared first so the screen shows the select prompt while the default
     * patient is fetched again.
     */
    public void onEventMainThread(PatientDeleteEvent event) {
        // 就诊人被删除：重新取默认就诊人
        resetPatientInfo();
        PatientRequestManager.getDefaultPatientRes(this, new RegConfirmActivityDefaultPatientListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // A pending card-change flag wins and reloads the list. Otherwise, with a patient and card
        // already chosen, only the card's reserved phone is refreshed.
        if (shouldRefreshCard && patId > 0) {
            shouldRefreshCard = false;
            loadPatientCardList(patId);
        } else if (patId > 0 && pcId > 0) {// 卡的预留手机可能已改
            updatePatCardPhone(pcId, patId);
        }
    }

    /**
     * 短信验证码倒计时
     */
    private RegSmsCountTimer mc;

    /**
     * Holds the dialog's resend label and container by weak reference, so a countdown that
     * outlives the dialog does not keep its views alive.
     */
    class RegSmsCountTimer extends CountDownTimer {
        private WeakReference<TextView> regSmsCountTextView;
        private WeakReference<View> regSmsCountContainer;

        static {
            fixHelper.fixfunc(new int[]{7997, 7998, 7999});
        }

        RegSmsCountTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Must be called before start(); without it onTick and onFinish do nothing.
         */
        void setView(TextView regSmsCountTextView, View regSmsCountContainer) {
            this.regSmsCountTextView = new WeakReference<TextView>(regSmsCountTextView);
            this.regSmsCountContainer = new WeakReference<View>(regSmsCountContainer);
        }

        /**
         * Restores the resend label and enables the container. The send listener also calls this
         * directly after a failed send so the user can retry at once.
         */
        @Override
        public void onFinish() {
            if (regSmsCountTextView != null && regSmsCountTextView.get() != null) {
                regSmsCountTextView.get().setText(R.string.reg_sms_resend);
                regSmsCountContainer.get().setEnabled(true);
            }
        }

        /**
         * Seconds come from integer division: 59400 ms left shows 59. The container stays disabled
         * while ticking so resend cannot be pressed.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            if (regSmsCountTextView != null && regSmsCountTextView.get() != null) {
                regSmsCountTextView.get().setText(getString(R.string.reg_sms_count, millisUntilFinished / 1000));
                regSmsCountContainer.get().setEnabled(false);
            }
        }
    }
}
