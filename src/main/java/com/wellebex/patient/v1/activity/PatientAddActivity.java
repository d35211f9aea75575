package com.wellebex.patient.v1.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.view.RoundCornerButton;
import com.wellebex.bridge.wigdet.notice.CustomNoticeView;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.response.patient.PatientDetailRes;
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

    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    // 是否能添加就诊人卡
    private boolean canAddCardFlag = true;

    private PatientIdCardTypeDialog idCardTypeDialog;
    private boolean isChildWithOutIDCard = false;
    private String selectIdCardType = null;

    private PatientSexDialog sexDialog;
    private Integer selectedSex = null;

    private PatientDateDialog dateDialog;
    private String selectedBirthday = null;
    private PatientRelationEntity relationEntity;

    static {
        fixHelper.fixfunc(new int[]{9256, 9257, 9258, 9259, 9260, 9261, 9262, 9263, 9264, 9265, 9266, 9267});
    }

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
    protected native int getLayoutId();


    @Override
    @SuppressWarnings("unchecked")
    protected native void initLayout();

    private native void setGuardInfoVisible(boolean odd);

    private native void setBirthInfoVisible(boolean isShow);

    private native boolean isInputCorrect(String key, String idCard, String patMobile, String date, String guardian, String guaridanIdCard);

    /**
     * 点击事件集合
     */
    private OnClickEffectiveListener viewClickListener = new OnClickEffectiveListener() {
        static {
            fixHelper.fixfunc(new int[]{6262, 1});
        }

        @Override
        public native void onClickEffective(View v);

    };

    // 添加就诊人响应监听
    IHttpRequestListener<PatientDetailRes> addPatientRequestListener = new IHttpRequestListener<PatientDetailRes>() {
        static {
            fixHelper.fixfunc(new int[]{6274, 6275, 6276});
        }

        @Override
        public native void onSuccess(PatientDetailRes t, List<PatientDetailRes> bodyList, String responseText);

        @Override
        public native void onFail(String responseCode, String responseText);

    };

    CustomEditText.AfterTextChangedListener idNumEditTextChangeListener = new CustomEditText.AfterTextChangedListener() {
        static {
            fixHelper.fixfunc(new int[]{6406, 1});
        }

        @Override
        public native void onTextChanged(String text);
    };

    /*
     * get sex value from user select
     *
     * @see
     * com.wellebex.patient.v1.listener.IPatientChildAddListener#onSexSelected
     * (int)
     */
    @Override
    public native void onSexSelected(int sex);

    /*
     * get identity value from user select
     *
     * @see
     * com.wellebex.patient.v1.listener.IPatientChildAddListener#onIdentityTypeSelected
     * (java.lang.String, java.lang.String)
     */
    @Override
    public native void onIdentityTypeSelected(String text, String data);

    /*
     * get date value from user select
     *
     * @see
     * com.wellebex.patient.v1.listener.IPatientChildAddListener#onDateSelectResult
     * (java.lang.String, java.lang.String, java.lang.String)
     */
    @Override
    public native boolean onDateSelectResult(String year, String month, String date);

    @Override
    public native void onUserLogin();

    @Override
    public native void onUserLogout();

    @Override
    protected native void onDestroy();

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

}
