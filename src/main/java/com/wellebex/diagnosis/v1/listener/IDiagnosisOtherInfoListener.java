/*
 * Callback through which an activity hands on a result with the same arguments as
 * onActivityResult.
 */
package com.wellebex.diagnosis.v1.listener;

import android.content.Intent;

/** 其他疾病信息：由Activity转交编辑病史界面的返回结果 */
public interface IDiagnosisOtherInfoListener {
    void onFragmentResult(int requestCode, int resultCode, Intent data);
}
