/*
 * Handles the card status check made before leaving for recharge. A failed request shows the
 * server message, and a card whose reStatus equals the pending-review constant gets a refusal
 * toast. Every other answer, including a null response or a null status, opens the recharge screen
 * for a result.
 */
package com.wellebex.cardrecharge.v1.activity;

import android.widget.Toast;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.patient.v1.contants.PatientContants;
import com.wellebex.net.listener.IHttpRequestTimeListener;
import com.wellebex.netbus.v1.response.patient.PatientCardListRes;

import java.util.List;

class RechargeCardPayActivityClosure6 implements IHttpRequestTimeListener<PatientCardListRes> {
    final RechargeCardPayActivity activity;

    static {
        fixHelper.fixfunc(new int[]{28, 29, 30});
    }

    RechargeCardPayActivityClosure6(RechargeCardPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String code, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(PatientCardListRes response, List<PatientCardListRes> list, String state,
                                 String message, String code) {
        // 待审核的就诊卡不能充值
        if (response != null && response.getReStatus() != null && response.getReStatus() == PatientContants.BUNDLE_DATA_PAT_CARD_RESTATUS_CHECK) {
            Toast.makeText(activity, R.string.recharge_cannot_charge, Toast.LENGTH_SHORT).show();
            return;
        }
        // The null checks come first, so a missing response or status comes straight here instead
        // of reaching the comparison.
        RechargeCardPayActivity.access$600(activity);
    }
}
