package com.wellebex.diagnosis.v1.activity;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.diagnosis.v1.listener.IDiagnosisOtherInfoListener;
import com.wellebex.diagnosis.v1.observer.impl.DiagnosisSubmitObservered;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.response.diagnosis.DiagnosisNarrateRecordRes;
import com.wellebex.ui.materialdialogs.MaterialDialog;

public class DiagnosisEntryActivity extends WellebexBaseActivity implements IUserStatusListener {
    @Override
    protected native int getLayoutId();

    @InjectView
    private Toolbar wellebexToolBar;

    private Long bizId;
    private Integer bizType;

    private Long patId;
    private Long pcId;
    private String accSchId;

    //最后一次问诊记录
    private DiagnosisNarrateRecordRes narrateRecord;

    private FragmentManager fragmentManager;

    private DiagnosisSubmitObservered observered;

    private MaterialDialog backConfirmDialog;//退出确认对话框

    private IDiagnosisOtherInfoListener otherInfoListener;

    static {
        fixHelper.fixfunc(new int[]{10571, 10572, 10573, 10574, 10575, 10576, 10577, 10578, 10579, 10580, 10581, 10582,
                10583, 10584});
    }

    @Override
    protected native void initLayout();

    private native boolean getBundleData();

    @Override
    protected native void backConfirmEvent();

    @Override
    public native void finish();

    private native void getDiagnosisInfoRes();

    private native void submitDiagnosisInfo();

    private native void submitDiagnosisInfoRes();

    private native void initCurrentView();

    private native void initFrameLayout(int width, int height);

    @Override
    public native void onUserLogin();

    @Override
    public native void onUserLogout();

    @Override
    protected native void onDestroy();

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);
}
