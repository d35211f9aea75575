/*
 * Collects a new patient's details (name, ID type and number, phone, relation, optional sex and
 * birth date, guardian data and a default flag) and submits them with
 * PatientRequestManager.addPatientRes. Choices from the ID-type, sex and date dialogs come back
 * through the IPatientChildAddListener callbacks, and the relation comes back through
 * onActivityResult. Each choice is stored in a field that the submit click reads. isInputCorrect
 * gates the submission and reports the first failing rule as a toast. On success a
 * PatientRefreshEvent is posted and the page either closes or offers card binding, depending on a
 * flag in the launching Intent; a logout closes the page.
 */
package com.wellebex.patient.v1.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.view.RoundCornerButton;
import com.wellebex.bridge.wigdet.notice.CustomNoticeView;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.core.util.Handler_Prompt;
import com.wellebex.core.util.Numeric;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.netbus.v1.request.PatientRequestManager;
import com.wellebex.netbus.v1.response.patient.PatientDetailRes;
import com.wellebex.patient.v1.contants.PatientContants;
import com.wellebex.patient.v1.event.PatientRefreshEvent;
import com.wellebex.ui.materialdialogs.MaterialDialog;
import com.wellebex.patient.v1.dialog.PatientDateDialog;
import com.wellebex.patient.v1.dialog.PatientIdCardTypeDialog;
import com.wellebex.patient.v1.dialog.PatientSexDialog;
import com.wellebex.patient.v1.entity.PatientRelationEntity;
import com.wellebex.patient.v1.listener.IPatientChildAddListener;
import com.wellebex.ui.edittext.CustomEditText;
import com.wellebex.ui.switchbtn.ToggleButton;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import de.greenrobot.event.EventBus;

/**
 * 添加就诊人
 */
public class PatientAddActivity extends WellebexBaseActivity implements IPatientChildAddListener, IUserStatusListener {
    @InjectView
    private Toolbar wellebexToolBar;
    @InjectView
    private CustomNoticeView wellebexNoticeView;

    @InjectView
    private LinearLayout patLlAddIdCardType;
    @InjectView
    private CustomEditText patTvAddName;
    @InjectView
    private TextView patTvAddIdCardType;
    @InjectView
    private CustomEditText patTvAddIdNum;
    @InjectView
    private LinearLayout patLlAddSex;
    @InjectView
    private TextView patTvAddSex;
    @InjectView
    private LinearLayout patLlAddBirth;
    @InjectView
    private LinearLayout patLlAddBirthInfo;
    @InjectView
    private TextView patTvAddBirth;
    @InjectView
    private TextView patTvAddIdNumLabel;
    @InjectView
    private CustomEditText patTvAddPhone;
    @InjectView
    private LinearLayout patLlAddRelation;
    @InjectView
    private TextView patTvAddRelation;
    @InjectView
    private LinearLayout patLlAddGuardInfo;
    @InjectView
    private CustomEditText patTvAddGuardianName;
    @InjectView
    private CustomEditText patTvAddGuardianIdNum;
    @InjectView
    private ToggleButton patSwbAddDefault;
    @InjectView
    private RoundCornerButton patRcbAdd;

    /**
     * Formats today's date in the same yyyy-MM-dd shape that onDateSelectResult builds, so the
     * birthday check can compare the two as strings.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    // 是否能添加就诊人卡
    private boolean canAddCardFlag = true;

    private PatientIdCardTypeDialog idCardTypeDialog;
    /**
     * When true, validation requires the guardian name and ID instead of the patient's ID number,
     * and skips the 18-character format check. The submit call sends the guardian fields either
     * way.
     */
    private boolean isChildWithOutIDCard = false;
    /**
     * Holds the code of the ID type chosen last. initLayout seeds it with the identity-card type,
     * so it is set before any user action.
     */
    private String selectIdCardType = null;

    private PatientSexDialog sexDialog;
    /**
     * Stays null until the sex dialog reports a choice, and submission passes it as it is.
     */
    private Integer selectedSex = null;

    private PatientDateDialog dateDialog;
    /**
     * Set only by onDateSelectResult once the date passes the future-date check; it is the value
     * the submit call sends as the birthday.
     */
    private String selectedBirthday = null;
    /**
     * Null until PatientRelationListActivity returns a result. Validation rejects submission while
     * it is null, which keeps the getRelationName call on submit from reaching a null.
     */
    private PatientRelationEntity relationEntity;

    static {
        fixHelper.fixfunc(new int[]{9256, 9257, 9258, 9259, 9260, 9261, 9262, 9263, 9264, 9265, 9266, 9267});
    }

    /**
     * The static accessors below give same-package code read access to private fields and to
     * isInputCorrect. The ones numbered ending in 02 store the given dialog in its field and
     * return it.
     */
    static PatientRelationEntity access$000(PatientAddActivity activity) {
        return activity.relationEntity;
    }

    static PatientDateDialog access$100(PatientAddActivity activity) {
        return activity.dateDialog;
    }

    static boolean access$1000(PatientAddActivity activity, String key, String idCard, String patMobile, String date, String guardian, String guaridanIdCard) {
        return activity.isInputCorrect(key, idCard, patMobile, date, guardian, guaridanIdCard);
    }

    static PatientDateDialog access$102(PatientAddActivity activity, PatientDateDialog dialog) {
        activity.dateDialog = dialog;
        return dialog;
    }

    static ToggleButton access$1100(PatientAddActivity activity) {
        return activity.patSwbAddDefault;
    }

    static boolean access$1200(PatientAddActivity activity) {
        return activity.isChildWithOutIDCard;
    }

    static Integer access$1300(PatientAddActivity activity) {
        return activity.selectedSex;
    }

    static String access$1400(PatientAddActivity activity) {
        return activity.selectedBirthday;
    }

    static String access$1500(PatientAddActivity activity) {
        return activity.selectIdCardType;
    }

    static boolean access$1600(PatientAddActivity activity) {
        return activity.canAddCardFlag;
    }

    static PatientSexDialog access$200(PatientAddActivity activity) {
        return activity.sexDialog;
    }

    static PatientSexDialog access$202(PatientAddActivity activity, PatientSexDialog dialog) {
        activity.sexDialog = dialog;
        return dialog;
    }

    static PatientIdCardTypeDialog access$300(PatientAddActivity activity) {
        return activity.idCardTypeDialog;
    }

    static PatientIdCardTypeDialog access$302(PatientAddActivity activity, PatientIdCardTypeDialog dialog) {
        activity.idCardTypeDialog = dialog;
        return dialog;
    }

    static CustomEditText access$400(PatientAddActivity activity) {
        return activity.patTvAddName;
    }

    static CustomEditText access$500(PatientAddActivity activity) {
        return activity.patTvAddIdNum;
    }

    static CustomEditText access$600(PatientAddActivity activity) {
        return activity.patTvAddPhone;
    }

    static TextView access$700(PatientAddActivity activity) {
        return activity.patTvAddBirth;
    }

    static CustomEditText access$800(PatientAddActivity activity) {
        return activity.patTvAddGuardianName;
    }

    static CustomEditText access$900(PatientAddActivity activity) {
        return activity.patTvAddGuardianIdNum;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.wellebex_activity_patient_add_v1;
    }


    @Override
    @SuppressWarnings("unchecked")
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(R.string.patient_add_title);
        // Defaults to true when the launcher passes no flag, so card binding is offered unless it
        // is turned off explicitly.
        canAddCardFlag = getIntent().getBooleanExtra(PatientContants.BUNDLE_DATA_PAT_CAN_ADD_CARD_FLAG, true);
        wellebexNoticeView.setContent(getString(R.string.patient_add_notice));
        // Seeds the form with the identity-card type. This also hides the sex and birth rows,
        // since that type takes them from the ID number; the ID-type dialog can change this later.
        onIdentityTypeSelected(getString(R.string.patient_idcard_type_idcard), PatientContants.ENUM_IDCARD_TYPE_IDCARD);
        // Guardian rows start out hidden.
        setGuardInfoVisible(false);
        patLlAddIdCardType.setOnClickListener(viewClickListener);
        patLlAddSex.setOnClickListener(viewClickListener);
        patLlAddBirth.setOnClickListener(viewClickListener);
        patLlAddRelation.setOnClickListener(viewClickListener);
        patRcbAdd.setButtonText(getString(R.string.patient_add_title));
        patRcbAdd.setOnClickListener(viewClickListener);
        // Lets the typed ID number fill in the birth date text as it is entered.
        patTvAddIdNum.setAfterTextChangedListener(idNumEditTextChangeListener);
        // Registers for login and logout callbacks. onDestroy unregisters, so the two calls must
        // stay paired.
        WellebexUserManager.getInstance().register(this);
    }

    private void setGuardInfoVisible(boolean odd) {
        // GONE, not INVISIBLE, so the hidden guardian block takes no space in the layout.
        patLlAddGuardInfo.setVisibility(odd ? View.VISIBLE : View.GONE);
    }

    /** 非身份证时选择性别(身份证号已含性别、出生日期) */
    private void setBirthInfoVisible(boolean isShow) {
        patLlAddBirthInfo.setVisibility(isShow ? View.VISIBLE : View.GONE);
        patLlAddSex.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Checks the rules in a fixed order inside one else-if chain, so only the first failure sets
     * error; zero means no error. For example, an empty name together with a bad phone number
     * toasts only the empty-name message. Returns true only when every rule passes.
     */
    private boolean isInputCorrect(String key, String idCard, String patMobile, String date, String guardian, String guaridanIdCard) {
        int error = 0;
        if (Numeric.isEmptyString(key)) {
            error = R.string.patient_add_name_empty;
        } else if (isChildWithOutIDCard ? Numeric.isEmptyString(guardian) || Numeric.isEmptyString(guaridanIdCard) : Numeric.isEmptyString(idCard)) {
            error = R.string.patient_add_idcard_empty;
        } else if (PatientContants.ENUM_IDCARD_TYPE_IDCARD.equals(selectIdCardType) && !isChildWithOutIDCard && !idCard.matches("\\d{17}[0-9Xx]")) {
            error = R.string.patient_idcard_error;
        } else if (!patMobile.matches("1\\d{10}")) {
            error = R.string.patient_phone_error;
        } else if (relationEntity == null) {
            error = R.string.patient_add_relation_empty;
        }
        if (error != 0) {
            Handler_Prompt.showToast(error);
        }
        return error == 0;
    }

    /**
     * 点击事件集合
     */
    private OnClickEffectiveListener viewClickListener = new OnClickEffectiveListener() {
        static {
            fixHelper.fixfunc(new int[]{6262, 1});
        }

        // Dispatches by view identity. Each selector click builds a fresh dialog and keeps it in a
        // field, so onDestroy can dismiss whichever one is still showing.
        @Override
        public void onClickEffective(View v) {
            if (v == patLlAddIdCardType) {
                idCardTypeDialog = new PatientIdCardTypeDialog(PatientAddActivity.this, PatientAddActivity.this);
                idCardTypeDialog.show();
            } else if (v == patLlAddSex) {
                sexDialog = new PatientSexDialog(PatientAddActivity.this, PatientAddActivity.this);
                sexDialog.show();
            } else if (v == patLlAddBirth) {
                dateDialog = new PatientDateDialog(PatientAddActivity.this, PatientAddActivity.this);
                dateDialog.show();
            } else if (v == patLlAddRelation) {
                // Passes the current relation name, or null when none is chosen yet. The answer
                // returns through onActivityResult under REQUEST_CODE_PATIENT_RELATION.
                startActivityForResult(new Intent(PatientAddActivity.this, PatientRelationListActivity.class)
                        .putExtra(PatientContants.BUNDLE_DATA_PAT_RELATION, relationEntity == null ? null : relationEntity.getRelationName()),
                        PatientContants.REQUEST_CODE_PATIENT_RELATION);
            } else if (v == patRcbAdd) {
                // Values are trimmed, so input of only spaces counts as empty during validation.
                String name = patTvAddName.getText().toString().trim(), idCard = patTvAddIdNum.getText().toString().trim();
                String phone = patTvAddPhone.getText().toString().trim();
                String guardian = patTvAddGuardianName.getText().toString().trim(), guardianId = patTvAddGuardianIdNum.getText().toString().trim();
                if (isInputCorrect(name, idCard, phone, selectedBirthday, guardian, guardianId)) {
                    // The progress dialog is hidden again in both callbacks of
                    // addPatientRequestListener.
                    showProgressDialog();
                    // The default toggle goes out as the string "1" when on and "0" when off.
                    // relationEntity is non-null here because validation just passed.
                    PatientRequestManager.addPatientRes(PatientAddActivity.this, phone, selectIdCardType, idCard, null, name, null, null, null, null,
                            relationEntity.getRelationName(), patSwbAddDefault.isToggleOn() ? "1" : "0", selectedSex, selectedBirthday,
                            guardian, guardianId, addPatientRequestListener);
                }
            }
        }

    };

    // 添加就诊人响应监听
    IHttpRequestListener<PatientDetailRes> addPatientRequestListener = new IHttpRequestListener<PatientDetailRes>() {
        static {
            fixHelper.fixfunc(new int[]{6274, 6275, 6276});
        }

        // Posts the refresh event first, so subscribers get the new patient id in both branches.
        // With card adding turned off, the page toasts success and closes. Otherwise a
        // non-cancelable dialog is shown, and PatientAddActivityClosure2x1 handles its buttons.
        @Override
        public void onSuccess(PatientDetailRes t, List<PatientDetailRes> bodyList, String responseText) {
            hideProgressDialog();
            EventBus.getDefault().post(new PatientRefreshEvent(t.getPatId()));
            if (!canAddCardFlag) {
                Handler_Prompt.showToast(R.string.patient_add_success);
                finish();
                return;
            }
            // 已添加：询问是否现在绑定就诊卡
            new MaterialDialog.Builder(PatientAddActivity.this).title(R.string.patient_add_success).content(R.string.patient_select_card_bind_content)
                    .positiveText(R.string.patient_select_card_bind_btn).negativeText(R.string.patient_common_cancel).cancelable(false)
                    .callback(new PatientAddActivityClosure2x1(this, t)).show();
        }

        @Override
        public void onFail(String responseCode, String responseText) {
            hideProgressDialog();
            Handler_Prompt.showToast(responseText);
        }

    };

    /**
     * Runs after each edit of the ID number, but acts only for the identity-card type when the
     * trimmed text has exactly 18 characters. It shows characters 7–14 as year-month-day:
     * 11111119900307111X shows 1990-03-07. Input of any other length leaves the birth text as it
     * was.
     */
    CustomEditText.AfterTextChangedListener idNumEditTextChangeListener = new CustomEditText.AfterTextChangedListener() {
        static {
            fixHelper.fixfunc(new int[]{6406, 1});
        }

        @Override
        public void onTextChanged(String text) {
            // 身份证号完整时显示其中的出生日期
            if (PatientContants.ENUM_IDCARD_TYPE_IDCARD.equals(selectIdCardType) && text.trim().length() == 18) {
                String id = text.trim();
                patTvAddBirth.setText(id.substring(6, 10) + "-" + id.substring(10, 12) + "-" + id.substring(12, 14));
            }
        }
    };

    /*
     * get sex value from user select
     *
     * @see
     * com.wellebex.patient.v1.listener.IPatientChildAddListener#onSexSelected
     * (int)
     */
    @Override
    public void onSexSelected(int sex) {
        // Stores the code as given; 1 is shown as male and any other value as female.
        selectedSex = sex;
        patTvAddSex.setText(sex == 1 ? R.string.patient_sex_male : R.string.patient_sex_female);
    }

    /*
     * get identity value from user select
     *
     * @see
     * com.wellebex.patient.v1.listener.IPatientChildAddListener#onIdentityTypeSelected
     * (java.lang.String, java.lang.String)
     */
    @Override
    public void onIdentityTypeSelected(String text, String data) {
        // Stores the type code and shows its label. The sex and birth rows are visible only for
        // types other than the identity card.
        selectIdCardType = data;
        patTvAddIdCardType.setText(text);
        setBirthInfoVisible(!PatientContants.ENUM_IDCARD_TYPE_IDCARD.equals(data));
    }

    /*
     * get date value from user select
     *
     * @see
     * com.wellebex.patient.v1.listener.IPatientChildAddListener#onDateSelectResult
     * (java.lang.String, java.lang.String, java.lang.String)
     */
    @Override
    public boolean onDateSelectResult(String year, String month, String date) {
        // Joins the parts as given into year-month-day and compares the text with today's
        // formatted date. A later date gets a toast and false, and the previous selection stays in
        // place. An accepted date is stored, shown, and returns true.
        String birthday = year + "-" + month + "-" + date;
        if (birthday.compareTo(dateFormat.format(new java.util.Date())) > 0) {// 出生日期不能晚于今天
            Handler_Prompt.showToast(R.string.patient_add_birth_error);
            return false;
        }
        selectedBirthday = birthday;
        patTvAddBirth.setText(birthday);
        return true;
    }

    @Override
    public void onUserLogin() {
        // 添加的就诊人属于当前登录用户：已填写的内容保留，无需重新加载
    }

    @Override
    public void onUserLogout() {
        // 就诊人属于登录用户：退出后关闭
        finish();
    }

    @Override
    protected void onDestroy() {
        // Null entries are dialogs that were never opened. Dismissing the ones still showing keeps
        // them from outliving the activity's window.
        for (android.app.Dialog d : new android.app.Dialog[]{idCardTypeDialog, sexDialog, dateDialog}) {
            if (d != null && d.isShowing()) {
                d.dismiss();
            }
        }
        WellebexUserManager.getInstance().unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only the relation request, the relation result code and a non-null Intent;
        // anything else, such as a cancel, leaves relationEntity unchanged. A missing position
        // extra becomes -1.
        if (requestCode == PatientContants.REQUEST_CODE_PATIENT_RELATION && resultCode == PatientContants.RESULT_CODE_PATIENT_RELATION && data != null) {
            relationEntity = new PatientRelationEntity(data.getStringExtra(PatientContants.BUNDLE_DATA_PAT_RELATION),
                    data.getIntExtra(PatientContants.BUNDLE_DATA_PAT_RELATION_POSITION, -1));
            patTvAddRelation.setText(relationEntity.getRelationName());
        }
    }

}
