/*
 * Runs password recovery as a sequence of fragment steps. The step class names come from a string
 * array resource, and each step is swapped into userForgetContainer. When a step reports
 * completion through onDoForgetPswEvent, its bundle is passed on as the next step's arguments.
 * After the last step, the bundle chooses either the patient-name screen or the new-password
 * screen, started for result. A RESULT_OK from that screen closes this activity with RESULT_OK
 * too.
 */
package com.wellebex.user.v1.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.user.v1.listener.IUserForgetPswListener;
import android.support.v4.app.Fragment;
import com.wellebex.R;

/**
 * 功    能：忘记密码
 */
public class UserForgetPswActivity extends WellebexBaseActivity implements IUserForgetPswListener {
    @InjectView
    private Toolbar wellebexToolBar;

    /**
     * Fully qualified fragment class names, one per step, in order.
     */
    private String[] tabFragmentClass;
    private int curStep = 0;
    private int fragmentSize = 0;
    private FragmentManager fragmentManager;

    static {
        fixHelper.fixfunc(new int[]{4206, 4207, 4208, 4209, 4210, 4211, 4212});
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_forget_psw_activity;
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(R.string.user_forget_title);
        fragmentManager = getSupportFragmentManager();
        tabFragmentClass = getResources().getStringArray(R.array.user_forget_steps);
        fragmentSize = tabFragmentClass.length;
        // Step 0 starts with no arguments.
        setSelectedStep(0, null);
    }

    @Override
    public void finish() {
        // Hides any progress dialog a step left showing before closing.
        hideProgressDialog();
        super.finish();
    }

    @Override
    public void onDoForgetPswEvent(Bundle bundle) {
        // Each call advances one step. For example, with three steps, the call from step 2 asks
        // for index 3 and leaves the fragments.
        setSelectedStep(curStep + 1, bundle);
    }

    private void setSelectedFragment(int index, Bundle bundle) {
        Fragment fragment = Fragment.instantiate(this, tabFragmentClass[index], bundle);
        // commitAllowingStateLoss lets the swap happen even after state has been saved. The new
        // step can then be lost if the activity is recreated.
        fragmentManager.beginTransaction().replace(R.id.userForgetContainer, fragment).commitAllowingStateLoss();
    }

    private void setSelectedStep(int index, Bundle bundle) {
        if (index < fragmentSize) {
            curStep = index;
            setSelectedFragment(index, bundle);
            return;
        }
        // 验证码已通过: 有就诊人的账号先验证就诊人姓名, 再设置新密码
        Class<?> next = bundle.getBoolean("hasPatient") ? UserForgetPatientActivity.class : UserForgetModifyPswActivity.class;
        startActivityForResult(new Intent(this, next).putExtras(bundle), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 密码已重置: 回到登录页
        if (requestCode == 1 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
