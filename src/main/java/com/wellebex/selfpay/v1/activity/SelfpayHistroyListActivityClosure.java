/*
 * Turns the checked time button into a start date that many months back and reloads the history
 * list from the first page.
 */
package com.wellebex.selfpay.v1.activity;

import android.widget.RadioGroup;

import com.ali.fixHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

class SelfpayHistroyListActivityClosure implements RadioGroup.OnCheckedChangeListener {

    final SelfpayHistroyListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6201, 1});
    }

    SelfpayHistroyListActivityClosure(SelfpayHistroyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkId) {
        // 按选中的时间范围（一个月、三个月、六个月、一年）重新查询
        int months = checkId == SelfpayHistroyListActivity.access$200(activity).getId() ? 3
                : checkId == SelfpayHistroyListActivity.access$300(activity).getId() ? 6
                : checkId == SelfpayHistroyListActivity.access$400(activity).getId() ? 12 : 1;
        // The second, third and fourth buttons map to 3, 6 and 12 months, and any other id maps to
        // 1. This guard lets only the first button produce a one-month query, so a cleared check
        // (-1) returns without loading.
        if (checkId != SelfpayHistroyListActivity.access$000(activity).getId() && months == 1) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        // Calendar clamps to the month's end: 31 March minus one month gives the last day of
        // February.
        calendar.add(Calendar.MONTH, -months);
        // A fixed locale keeps the yyyy-MM-dd digits the same whatever the device language.
        SelfpayHistroyListActivity.access$102(activity, new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime()));
        SelfpayHistroyListActivity.access$500(activity).autoLoadData();
    }
}
