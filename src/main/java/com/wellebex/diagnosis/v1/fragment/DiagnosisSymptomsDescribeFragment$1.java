package com.wellebex.diagnosis.v1.fragment;

import android.view.View;

import com.ali.fixHelper;

class DiagnosisSymptomsDescribeFragment$1 implements View.OnFocusChangeListener {
    final DiagnosisSymptomsDescribeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{5861, 1});
    }

    DiagnosisSymptomsDescribeFragment$1(DiagnosisSymptomsDescribeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            DiagnosisSymptomsDescribeFragment.access$000(fragment);
        }
    }
}
