/*
 * Runs registration as a sequence of fragments whose class names come from the string array
 * R.array.user_register_steps. Each step calls onDoRegisterEvent with a Bundle, which becomes the
 * next fragment's arguments. The current step index is saved across recreation. Moving past the
 * last step finishes the activity, and finishing while on the last step sets RESULT_OK.
 */
package com.wellebex.user.v1.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.user.v1.listener.IUserRegisterListener;
import android.support.v4.app.Fragment;
import com.wellebex.R;

public class UserRegisterActivity extends WellebexBaseActivity implements IUserRegisterListener {

    @InjectView
    private Toolbar wellebexToolBar;

    /**
     * Index into tabFragmentClass of the step on screen; it starts at 0 and only setSelectedStep
     * and state restore change it.
     */
    private int curStep = 0;// 当前注册步骤
    private FragmentManager fragmentManager;
    private int fragmentSize = 0;
    private String[] tabFragmentClass;

    // 注册本类native方法的实现
    static {
        fixHelper.fixfunc(new int[]{3613, 3614, 3615, 3616, 3617, 3618});
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_register_activity;
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(R.string.user_register_title);
        fragmentManager = getSupportFragmentManager();
        tabFragmentClass = getResources().getStringArray(R.array.user_register_steps);
        fragmentSize = tabFragmentClass.length;
        // The first step is added only when the container is empty, so a fragment the
        // FragmentManager restored after recreation is kept.
        if (fragmentManager.findFragmentById(R.id.userRegisterContainer) == null) {
            setSelectedStep(0, null);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("curStep", curStep);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the index saved in onSaveInstanceState; 0 is used if the key is absent.
        curStep = savedInstanceState.getInt("curStep", 0);
    }

    @Override
    public void finish() {
        // 已到最后一步(注册成功)时返回成功
        if (curStep == fragmentSize - 1) {
            setResult(RESULT_OK);
        }
        super.finish();
    }

    @Override
    public void onDoRegisterEvent(Bundle setB) {
        // When the last step calls this, position equals fragmentSize, so setSelectedStep finishes
        // with curStep still on the last step, which yields RESULT_OK.
        setSelectedStep(curStep + 1, setB);
    }

    /**
     * 根据步骤数跳转到对应的界面
     */
    private void setSelectedStep(int position, Bundle setB) {
        // Finishes before curStep changes, which keeps the last index for finish to check.
        if (position >= fragmentSize) {
            finish();
            return;
        }
        curStep = position;
        setSelectedFragment(position, setB);
    }


    private void setSelectedFragment(int position, Bundle setB) {
        // Creates the step fragment from its class name with the bundle as arguments;
        // commitAllowingStateLoss lets the replace commit even after state has been saved, without
        // an exception.
        Fragment fragment = Fragment.instantiate(this, tabFragmentClass[position], setB);
        fragmentManager.beginTransaction().replace(R.id.userRegisterContainer, fragment).commitAllowingStateLoss();
    }
}
