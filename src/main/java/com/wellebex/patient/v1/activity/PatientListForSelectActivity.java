package com.wellebex.patient.v1.activity;

import android.support.v7.internal.view.menu.ActionMenuItemView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.response.patient.PatientListRes;
import com.wellebex.patient.v1.adapter.PatientListForSelectAdapter;
import com.wellebex.patient.v1.event.PatientRefreshEvent;
import com.wellebex.patient.v1.listener.IPatientSelectEditClickListener;

/**
 * @description 患者选择界面
 */
public class PatientListForSelectActivity extends WellebexBaseActivity implements IPatientSelectEditClickListener, IUserStatusListener {
    private ActionMenuItemView toolBarAddBtn;
    @InjectView
    private Toolbar wellebexToolBar;
    @InjectView
    private ListView patLvforSelect;

    private int limitNum;
    private boolean shouldRefresh = true;

    private boolean canAddCardFlag = true;
    private String isNeedBindPatCard;
    private int patientNum = 0;
    private PatientListForSelectAdapter adapter;
    private long curPatId;

    // 方法体由 fixHelper 在运行时注册
    static {
        fixHelper.fixfunc(new int[]{4813, 4814, 4815, 4816, 4817, 4818, 4819, 4820, 4821});
    }

    static void access$000(PatientListForSelectActivity activity) {
        activity.endProgress();
    }

    static int access$100(PatientListForSelectActivity activity) {
        return activity.patientNum;
    }

    static View access$1000(PatientListForSelectActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static int access$102(PatientListForSelectActivity activity, int value) {
        activity.patientNum = value;
        return value;
    }

    static void access$1100(PatientListForSelectActivity activity) {
        activity.endProgress();
    }

    static void access$1200(PatientListForSelectActivity activity) {
        activity.loadPatList();
    }

    static int access$1300() {
        return FAIL_VIEW;
    }

    static View access$1400(PatientListForSelectActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static int access$1500(PatientListForSelectActivity activity) {
        return activity.limitNum;
    }

    static boolean access$1600(PatientListForSelectActivity activity) {
        return activity.canAddCardFlag;
    }

    static ActionMenuItemView access$200(PatientListForSelectActivity activity) {
        return activity.toolBarAddBtn;
    }

    static int access$300() {
        return SUCCESS_VIEW;
    }

    static View access$400(PatientListForSelectActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static String access$500(PatientListForSelectActivity activity) {
        return activity.isNeedBindPatCard;
    }

    static PatientListForSelectAdapter access$600(PatientListForSelectActivity activity) {
        return activity.adapter;
    }

    static PatientListForSelectAdapter access$602(PatientListForSelectActivity activity, PatientListForSelectAdapter value) {
        activity.adapter = value;
        return value;
    }

    static long access$700(PatientListForSelectActivity activity) {
        return activity.curPatId;
    }

    static ListView access$800(PatientListForSelectActivity activity) {
        return activity.patLvforSelect;
    }

    static int access$900() {
        return EMPTY_VIEW;
    }

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    @Override
    protected native void onDestroy();

    @Override
    public native void onResume();

    /**
     * 加载就诊人列表
     */
    private native void loadPatList();

    /**
     * 添加就诊人
     */
    OnClickEffectiveListener viewOnClickListener = new OnClickEffectiveListener() {
        static {
            fixHelper.fixfunc(new int[]{1046, 1});
        }

        @Override
        public native void onClickEffective(View arg0);
    };

    /**
     * 修改患者信息
     */
    @Override
    public native void selectDefaultCardListener(PatientListRes mData, final int position);

    @Override
    public native void onUserLogin();

    @Override
    public native void onUserLogout();

    public native void onEventMainThread(PatientRefreshEvent event);
}
