/*
 * Edits a patient's ID card number. The patient id and current number come from the bundle given
 * to initBundle and are written back in onSaveInstanceState, so a recreated screen keeps them. The
 * toolbar save item checks the entered text and, if it changed, sends modifyPatientRes. On success
 * the reply handler calls the same menu listener with a null item, which returns RESULT_OK. A
 * logout closes the screen.
 */
package com.wellebex.patient.v1.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.core.util.Handler_Prompt;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.netbus.v1.request.PatientRequestManager;
import com.wellebex.patient.v1.contants.PatientContants;
import com.wellebex.ui.edittext.CustomEditText;

public class PatientIdCardModifyActivity extends WellebexBaseActivity implements IUserStatusListener {
    @InjectView
    private Toolbar         wellebexToolBar;
    @InjectView
    private TextView        noticeTvTitle;
    @InjectView
    private TextView        noticeTvContent;
    /**
     * Input that holds the ID card number being edited.
     */
    @InjectView
    private CustomEditText  patTvModifyPhone;
    @InjectView
    private TextView        patTvModifyPhoneTitle;

    private long patId;
    /**
     * Number the screen opened with; a save with the same value sends no request.
     */
    private String idNum;

    /**
     * Save handler. A null item is the success signal from PatientIdCardModifyActivityClosure1x1;
     * any real item is treated as a save tap.
     */
    private Toolbar.OnMenuItemClickListener OnMenuItemClickListener = new Toolbar.OnMenuItemClickListener() {
        static {
            fixHelper.fixfunc(new int[]{8101, 1});
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            if (item == null) {
                // 服务端已保存(无菜单项)：返回详情页
                Handler_Prompt.showToast(R.string.patient_modify_success);
                setResult(RESULT_OK);
                finish();
                return true;
            }
            // Trimming and upper-casing let a trailing lowercase x pass, e.g. " 12345678901234567x
            // " becomes "12345678901234567X", which is 17 digits plus X and matches.
            String id = patTvModifyPhone.getText().toString().trim().toUpperCase();
            if (!id.matches("\\d{17}[0-9X]")) {
                Handler_Prompt.showToast(R.string.patient_idcard_error);
            } else if (id.equals(idNum)) {
                finish();
            } else {
                // Only the ID-number argument is set here, just as only the relation argument is
                // set in PatientDetailActivity's call.
                PatientRequestManager.modifyPatientRes(PatientIdCardModifyActivity.this, patId, null, null, id, null, null,
                        new PatientIdCardModifyActivityClosure1x1(this));
            }
            return true;
        }
    };

    //绑定native方法实现
    static {
        fixHelper.fixfunc(new int[]{8241, 8242, 8243, 8244, 8245, 8246, 8247, 8248});
    }

    static CustomEditText access$000(PatientIdCardModifyActivity activity) {
        return activity.patTvModifyPhone;
    }

    static long access$100(PatientIdCardModifyActivity activity) {
        return activity.patId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wellebex_activity_patient_idcard_modify_v1;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // A null bundle leaves patId at 0, so getInitData fails and the screen closes.
        if (bundle != null) {
            patId = bundle.getLong(PatientContants.BUNDLE_DATA_PAT_ID, -1L);
            idNum = bundle.getString(PatientContants.BUNDLE_DATA_PAT_IDCARD);
        }
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(R.string.patient_idcard_modify_title);
        if (!getInitData()) {
            finish();
            return;
        }
        noticeTvTitle.setText(R.string.patient_idcard_modify_notice_title);
        noticeTvContent.setText(R.string.patient_idcard_modify_notice);
        patTvModifyPhoneTitle.setText(R.string.patient_label_idnum);
        patTvModifyPhone.setText(idNum);
        wellebexToolBar.getMenu().add(0, R.id.patMenuSave, 0, R.string.patient_common_save).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        wellebexToolBar.setOnMenuItemClickListener(OnMenuItemClickListener);
        WellebexUserManager.getInstance().register(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong(PatientContants.BUNDLE_DATA_PAT_ID, patId);
        outState.putString(PatientContants.BUNDLE_DATA_PAT_IDCARD, idNum);
    }

    private boolean getInitData() {
        return patId > 0;
    }

    @Override
    public void onUserLogout() {
        // 就诊人属于登录用户：退出后关闭
        finish();
    }

    @Override
    public void onUserLogin() {
        // After a login the input goes back to the original number, dropping unsaved edits.
        patTvModifyPhone.setText(idNum);
    }

    @Override
    protected void onDestroy() {
        WellebexUserManager.getInstance().unRegister(this);
        super.onDestroy();
    }
}
