/*
 * Handles the card check started by the pay button, and either sends the user to verify the card
 * or starts the card payment. The pay button was disabled and a progress dialog shown before the
 * request, so both outcomes hide the dialog, and each path that does not pay turns the button back
 * on. A card counts as verified only when its psvFlag is the string "1", and a null response is
 * treated as unverified.
 */
package com.wellebex.cardrecharge.v1.activity;

import android.widget.Toast;
import com.wellebex.R;
import com.wellebex.pay.contants.PayContants;
import com.wellebex.pay.entity.PayTaskInfo;
import com.wellebex.pay.enums.PayChannel;
import com.wellebex.pay.factory.PayFactory;
import com.wellebex.ui.materialdialogs.MaterialDialog;
import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.net.listener.IHttpRequestTimeListener;
import com.wellebex.netbus.v1.response.patient.PatientCardListRes;

import java.util.List;

class RechargeCardPayActivityClosure4x1 implements IHttpRequestTimeListener<PatientCardListRes> {
    final OnClickEffectiveListener listener;

    static {
        fixHelper.fixfunc(new int[]{9144, 9145, 9146});
    }

    final RechargeCardPayActivity activity;

    RechargeCardPayActivityClosure4x1(OnClickEffectiveListener listener, RechargeCardPayActivity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onFail(String code, String message) {
        activity.hideProgressDialog();
        RechargeCardPayActivity.access$1000(activity).setEnabled(true);
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(PatientCardListRes response, List<PatientCardListRes> list, String state,
                                 String message, String code) {
        activity.hideProgressDialog();
        if (response == null || !"1".equals(response.getPsvFlag())) {// 未实名验证的卡：先验证
            RechargeCardPayActivity.access$1000(activity).setEnabled(true);
            // The dialog shows the card's phone number, or an empty string when none came back.
            // Its positive button opens authentication with that same number.
            String phoneNo = response == null ? null : response.getPhoneNo();
            new MaterialDialog.Builder(activity).content(activity.getString(R.string.recharge_card_pay_auth, phoneNo == null ? "" : phoneNo))
                    .positiveText(R.string.recharge_card_pay_auth_go).negativeText(R.string.recharge_card_pay_auth_cancel)
                    .callback(new RechargeCardPayActivityClosure5(activity, phoneNo)).show();
            return;
        }
        // A new PayFactory gets the activity as both arguments and is stored in the activity so
        // onDestroy can destroy it. init runs before the task is processed.
        PayFactory payFactory = RechargeCardPayActivity.access$1102(activity, new PayFactory(activity, activity));
        payFactory.init();
        // The channel name and, further down, the order id are read from the Intent again. The
        // remaining values come from the fields that getInitData filled.
        PayTaskInfo taskInfo = new PayTaskInfo(PayChannel.Medcard, activity.getIntent().getStringExtra(PayContants.BUNDLE_DATA_PAY_CHANNEL_NAME),
                RechargeCardPayActivity.access$1200(activity), RechargeCardPayActivity.access$1300(activity), RechargeCardPayActivity.access$1500(activity),
                RechargeCardPayActivity.access$1600(activity));
        taskInfo.setResourceType(RechargeCardPayActivity.access$1400(activity));
        taskInfo.setCpUseId(RechargeCardPayActivity.access$1700(activity));
        taskInfo.setResourceIds(RechargeCardPayActivity.access$1800(activity));
        payFactory.setOrderId(activity.getIntent().getLongExtra(PayContants.BUNDLE_DATA_PAY_ORDERID, 0));
        payFactory.processPayTask(taskInfo);
    }
}
