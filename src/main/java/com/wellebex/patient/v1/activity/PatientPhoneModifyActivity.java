/*
 * Edits one patient's phone number. initLayout reads the patient id and current phone from the
 * intent and closes at once when the id is not positive. Otherwise it fills the field and adds a
 * save item to the toolbar. The toolbar listener checks the input and calls modifyPatientRes. On
 * success, PatientPhoneModifyActivityClosure1x1 calls the same listener with a null item, which
 * shows a toast, sets RESULT_OK and finishes.
 */
package com.wellebex.patient.v1.activity;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.bridge.wigdet.notice.CustomNoticeView;
import com.wellebex.core.util.Handler_Prompt;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.netbus.v1.request.PatientRequestManager;
import com.wellebex.patient.v1.contants.PatientContants;
import com.wellebex.ui.edittext.CustomEditText;

/**
 * @description 患者的手机号码修改界面
 */
public class PatientPhoneModifyActivity extends WellebexBaseActivity implements IUserStatusListener {
    /**
     * Original number from the intent. The input is compared with it to skip unchanged saves, and
     * login resets the field to it.
     */
    private String patPhone;
    /**
     * Patient id from the intent; it must be positive for the screen to stay open.
     */
    private long patId;
    @InjectView
    private CustomNoticeView wellebexNoticeView;
    @InjectView
    private CustomEditText patTvModifyPhone;
    @InjectView
    private Toolbar wellebexToolBar;

    // 方法体由 fixHelper 在运行时注册
    static {
        fixHelper.fixfunc(new int[]{9402, 9403, 9404, 9405, 9406, 9407});
    }

    static CustomEditText access$000(PatientPhoneModifyActivity activity) {
        return activity.patTvModifyPhone;
    }

    static long access$100(PatientPhoneModifyActivity activity) {
        return activity.patId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wellebex_activity_patient_phone_modify_v1;
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(R.string.patient_phone_modify_title);
        // Returning early skips the notice, the save menu and the user-manager registration when
        // the id is invalid.
        if (!getInitData()) {
            finish();
            return;
        }
        wellebexNoticeView.setContent(getString(R.string.patient_phone_modify_notice));
        patTvModifyPhone.setText(patPhone);
        wellebexToolBar.getMenu().add(0, R.id.patMenuSave, 0, R.string.patient_common_save).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        wellebexToolBar.setOnMenuItemClickListener(OnMenuItemClickListener);
        WellebexUserManager.getInstance().register(this);
    }

    /**
     * 初始化数据
     */
    private boolean getInitData() {
        patId = getIntent().getLongExtra(PatientContants.BUNDLE_DATA_PAT_ID, -1L);
        patPhone = getIntent().getStringExtra(PatientContants.BUNDLE_DATA_PAT_PHONE);
        // The default is -1 when the extra is missing, so a missing, zero or negative id fails
        // this check.
        return patId > 0;
    }

    private Toolbar.OnMenuItemClickListener OnMenuItemClickListener = new Toolbar.OnMenuItemClickListener() {
        static {
            fixHelper.fixfunc(new int[]{2574, 1});
        }

        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            // A null item is the callback's signal that the server saved the number. Real toolbar
            // clicks always pass a MenuItem.
            if (menuItem == null) {
                // 服务端已保存(无菜单项)：返回详情页
                Handler_Prompt.showToast(R.string.patient_modify_success);
                setResult(RESULT_OK);
                finish();
                return true;
            }
            // Trimmed first, so spaces around the number are ignored.
            String phone = patTvModifyPhone.getText().toString().trim();
            // The whole string must be 11 digits starting with 1. "12345678901" passes, while the
            // 10-digit "1234567890" or "+12345678901" fail.
            if (!phone.matches("1\\d{10}")) {
                Handler_Prompt.showToast(R.string.patient_phone_error);
            } else if (phone.equals(patPhone)) {
                finish();
            } else {
                // Only the phone argument is non-null. This listener is handed to the callback so
                // it can be re-entered with null.
                PatientRequestManager.modifyPatientRes(PatientPhoneModifyActivity.this, patId, null, phone, null, null, null,
                        new PatientPhoneModifyActivityClosure1x1(this));
            }
            return true;
        }
    };

    @Override
    protected void onDestroy() {
        WellebexUserManager.getInstance().unRegister(this);
        super.onDestroy();
    }

    @Override
    public void onUserLogin() {
        // Puts the original number back, dropping any unsaved edit.
        patTvModifyPhone.setText(patPhone);
    }

    @Override
    public void onUserLogout() {
        // 就诊人属于登录用户：退出后关闭
        finish();
    }

}
