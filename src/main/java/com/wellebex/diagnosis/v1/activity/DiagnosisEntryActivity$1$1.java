package com.wellebex.diagnosis.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class DiagnosisEntryActivity$1$1 extends OnClickEffectiveListener {
    final DiagnosisEntryActivity$1 callback;

    static {
        fixHelper.fixfunc(new int[]{4348, 1});
    }

    DiagnosisEntryActivity$1$1(DiagnosisEntryActivity$1 callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void onClickEffective(View view) {
        // 重新获取问诊记录
        DiagnosisEntryActivity.access$300(callback.activity);
    }
}
