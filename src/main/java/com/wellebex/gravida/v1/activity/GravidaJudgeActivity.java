/*
 * Entry screen that only decides where to go: once its layout is set up it asks NetBus whether a
 * due date exists and lets GravidaJudgeActivityClosure route onward.
 */
package com.wellebex.gravida.v1.activity;

import android.content.Context;

import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.gravida.R;
import com.wellebex.netbus.v1.manager.NetBus;

public class GravidaJudgeActivity extends WellebexBaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.gravida_judge_activity;
    }

    @Override
    protected void initLayout() {
        // 查询是否有预产期
        NetBus.getInstance().querySetGravida(new GravidaJudgeActivityClosure(this));
    }

    @Override
    protected void dialogCancelEvent(Context context) {
        // 取消加载时关闭页面
        finish();
    }

}
