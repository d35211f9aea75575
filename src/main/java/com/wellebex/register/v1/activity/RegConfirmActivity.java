package com.wellebex.register.v1.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.view.RoundCornerButton;
import com.wellebex.core.adapter.ListViewDataAdapter;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.netbus.v1.response.menu.CallPhoneMsgRes;
import com.wellebex.netbus.v1.response.patient.PatientBaseRes;
import com.wellebex.netbus.v1.response.schedule.ScheduleFeeRes;
import com.wellebex.patient.v1.event.PatientCardDeleteEvent;
import com.wellebex.patient.v1.event.PatientCardRefreshEvent;
import com.wellebex.patient.v1.event.PatientDeleteEvent;
import com.wellebex.register.v1.view.CustomRegInfoView;
import com.wellebex.ui.materialdialogs.MaterialDialog;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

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
    private String pcNum;
    private String pcName;
    private String pcPhone;
    private String patIdCard;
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
    private long pcId;
    private String clinicRoom;
    private long schId;
    private String signalId;
    private String docName;
    private String docTitle;
    private String offName;
    private String regSmsCode;
    private MaterialDialog regSmsDialog;
    private MaterialDialog regOptionDialog;
    //语音对话框的Handler
    private Handler voiceDialogHandler;
    private ListViewDataAdapter<CallPhoneMsgRes> mAdapter;
    //是否更新就诊人卡信息
    private boolean shouldRefreshCard = false;

    static {
        fixHelper.fixfunc(new int[]{5865, 5866, 5867, 5868, 5869, 5870, 5871, 5872, 5873, 5874, 5875, 5876, 5877, 5878,
                5879, 5880, 5881, 5882, 5883, 5884, 5885, 5886, 5887, 5888, 5889});
    }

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
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    /**
     * 获取从前一个页面传递过来的值
     */
    private native boolean getInitData();

    private native void initViewData();

    /**
     * 更新就诊人信息
     */
    private native void setPatientInfo(PatientBaseRes patientBaseRes);

    /**
     * 更新挂号费用信息
     */
    private native void setRegFeeInfo(ScheduleFeeRes scheduleFeeRes);

    @Override
    protected native void backConfirmEvent();

    private OnClickEffectiveListener viewOnClickListener = new OnClickEffectiveListener() {
        static {
            fixHelper.fixfunc(new int[]{3353, 1});
        }

        @Override
        public native void onClickEffective(View view);
    };

    /**
     * 更新就诊人卡信息
     */
    private native void updatePatCardInfo(long cardId, String cardName, String cardPhone);

    /**
     * 更新就诊人的手机号码
     */
    private native void updatePatCardPhone(long cardId, long patientId);

    private Map<String, String> regOptions = new HashMap<>();

    private native void checkPatientSelectOption();

    private native void checkIsNeedSendSms();

    private native void confirmReg();

    private native long getIntervalTimeMin(long timestamp, int interval);

    private native String loadNoticeCache();

    private native void loadPatientCardList(long patId);

    private native void onRegBtnClick();

    private native void resetPatientInfo();

    private native void submitReg();

    public native void getCallPhoneList();

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onDestroy();

    public native void onEventMainThread(PatientCardDeleteEvent event);

    public native void onEventMainThread(PatientCardRefreshEvent event);

    public native void onEventMainThread(PatientDeleteEvent event);

    @Override
    public native void onResume();

    /**
     * 短信验证码倒计时
     */
    private RegSmsCountTimer mc;

    private class RegSmsCountTimer extends CountDownTimer {
        private WeakReference<TextView> regSmsCountTextView;
        private WeakReference<View> regSmsCountContainer;

        static {
            fixHelper.fixfunc(new int[]{7997, 7998, 7999});
        }

        RegSmsCountTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        native void setView(TextView regSmsCountTextView, View regSmsCountContainer);

        @Override
        public native void onFinish();

        @Override
        public native void onTick(long millisUntilFinished);
    }
}
