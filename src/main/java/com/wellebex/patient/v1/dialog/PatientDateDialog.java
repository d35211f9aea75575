/*
 * Three-wheel year, month and day picker limited to dates from 1900-01-01 through the current day.
 * The constructor derives both bounds with Handler_Time. onCreate wires the wheels and calls
 * updateYears, which cascades into updateMonths and then updateDays. Each step rebuilds the next
 * wheel's adapter from the range allowed by the wheels above it and clamps the earlier choice into
 * that range. The selected strings are shared with the wheel listener classes through the static
 * accessors, and the Sure button passes them to IPatientChildAddListener.onDateSelectResult.
 */
package com.wellebex.patient.v1.dialog;

import com.wellebex.patient.v1.adapter.PatientDateWheelAdapter;
import java.util.ArrayList;
import java.util.List;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.core.util.Handler_Time;
import com.wellebex.patient.v1.listener.IPatientChildAddListener;
import com.wellebex.ui.wheel.WheelVerticalView;
import com.wellebex.ui.wheel.listener.WheelClickedListener;

public class PatientDateDialog extends AlertDialog implements View.OnClickListener {

    private Context mContext;
    private IPatientChildAddListener mListener;

    /**
     * Lower bound. Its month and day only restrict the wheels while startYear, and then
     * startMonth, is selected.
     */
    private int startYear, startMonth, startDay;
    /**
     * Upper bound, taken from the clock when the dialog is constructed. It only narrows the wheels
     * in endYear, and in endMonth of that year.
     */
    private int endYear, endMonth, endDay;

    /**
     * Appended to every wheel label. The listeners strip them again with replaceAll("\\D", "")
     * before parsing.
     */
    private String yearSuffix = "年", monthSuffix = "月", daySuffix = "日";

    // wheel
    private WheelVerticalView patDialogWVOne;
    private WheelVerticalView patDialogWVTwo;
    private WheelVerticalView patDialogWVThree;

    /**
     * One instance is registered on all three wheels.
     */
    private WheelClickedListener wheelClickedListener = new WheelClickedListener();

    /**
     * Year is held as plain digits, such as "1990". Month and day are zero-padded, such as "03"
     * and "07", and stay null until the first update fills them.
     */
    private String selectedYear; // 选择的年月日
    private String selectedMonth;
    private String selectedDay;

    private boolean isInited = false;

    static {
        fixHelper.fixfunc(new int[]{4744, 4745, 4746, 4747, 4748});
    }

    /**
     * Static accessors that let the wheel listener classes set the selection and run the month or
     * day cascade.
     */
    static String access$002(PatientDateDialog dialog, String year) {
        dialog.selectedYear = year;
        return year;
    }

    static void access$100(PatientDateDialog dialog) {
        dialog.updateMonths();
    }

    static void access$200(PatientDateDialog dialog) {
        dialog.updateDays();
    }

    static String access$302(PatientDateDialog dialog, String month) {
        dialog.selectedMonth = month;
        return month;
    }

    static String access$402(PatientDateDialog dialog, String day) {
        dialog.selectedDay = day;
        return day;
    }

    public PatientDateDialog(Context context, IPatientChildAddListener listener) {
        super(context, R.style.WellebexStyleAlertDialog);
        this.mContext = context;
        this.mListener = listener;

        Handler_Time startTime = Handler_Time.getInstance("1900-01-01");
        Handler_Time endTime = Handler_Time.getInstance(System.currentTimeMillis());

        startYear = startTime.getYear();
        startMonth = startTime.getMonth();
        startDay = startTime.getDay();

        endYear = endTime.getYear();
        endMonth = endTime.getMonth();
        endDay = endTime.getDay();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wellebex_dialog_patient_date_v1);
        findViewById(R.id.patDialogBtnSure).setOnClickListener(this);
        findViewById(R.id.patDialogBtnCancel).setOnClickListener(this);
        patDialogWVOne = (WheelVerticalView) findViewById(R.id.patDialogWVOne);
        patDialogWVTwo = (WheelVerticalView) findViewById(R.id.patDialogWVTwo);
        patDialogWVThree = (WheelVerticalView) findViewById(R.id.patDialogWVThree);
        patDialogWVOne.addChangingListener(new PatientDateDialogClosure(this));
        patDialogWVTwo.addChangingListener(new PatientDateDialogClosure2(this));
        patDialogWVThree.addChangingListener(new PatientDateDialogClosure3(this));
        patDialogWVOne.addClickingListener(wheelClickedListener);
        patDialogWVTwo.addClickingListener(wheelClickedListener);
        patDialogWVThree.addClickingListener(wheelClickedListener);
        updateYears();
        isInited = true;
    }

    @Override
    public void onClick(View v) {
        // 日期不可用时(如晚于今天)不关闭
        if (v.getId() == R.id.patDialogBtnSure && !mListener.onDateSelectResult(selectedYear, selectedMonth, selectedDay)) {
            return;
        }
        dismiss();
    }

    private void updateYears() {
        // 默认选中1990年(在可选范围内)
        List<String> years = range(startYear, endYear, yearSuffix);
        patDialogWVOne.setViewAdapter(new PatientDateWheelAdapter(mContext, years));
        // With startYear 1900 the index is 1990 - 1900 = 90, the label "1990年". If the list has
        // fewer entries, the index is clamped to its last position, and it is never below 0.
        int index = Math.max(0, Math.min(years.size() - 1, 1990 - startYear));
        patDialogWVOne.setCurrentItem(index);
        // Derived from the index rather than the label, so it stays consistent even after
        // clamping.
        selectedYear = String.valueOf(startYear + index);
        updateMonths();
    }

    private void updateMonths() {
        int year = Integer.parseInt(selectedYear);
        // The first allowed year starts at startMonth and the last allowed year stops at endMonth.
        // Every other year spans 1 to 12.
        int from = year == startYear ? startMonth : 1, to = year == endYear ? endMonth : 12;
        patDialogWVTwo.setViewAdapter(new PatientDateWheelAdapter(mContext, range(from, to, monthSuffix)));
        // The first call, with no month yet, picks the first allowed month. Later a previous month
        // is clamped: for example 12 becomes endMonth when the current year is selected.
        int month = selectedMonth == null ? from : Math.max(from, Math.min(to, Integer.parseInt(selectedMonth)));
        // The wheel index is the offset from the list start, because the list begins at from, not
        // at 1.
        patDialogWVTwo.setCurrentItem(month - from);
        selectedMonth = String.format("%02d", month);
        updateDays();
    }

    private void updateDays() {
        int year = Integer.parseInt(selectedYear), month = Integer.parseInt(selectedMonth);
        // Calendar months are zero-based, so month - 1 is needed. For example, 2000 and month 2
        // give a maximum of 29, and 2001 and month 2 give 28.
        int max = new java.util.GregorianCalendar(year, month - 1, 1).getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        // startDay and endDay apply only in the exact first or last month. Every other month runs
        // from 1 to its real length.
        int from = year == startYear && month == startMonth ? startDay : 1, to = year == endYear && month == endMonth ? endDay : max;
        patDialogWVThree.setViewAdapter(new PatientDateWheelAdapter(mContext, range(from, to, daySuffix)));
        // A kept day is clamped to the new month: 31 chosen in March becomes 30 after moving to
        // April.
        int day = selectedDay == null ? from : Math.max(from, Math.min(to, Integer.parseInt(selectedDay)));
        patDialogWVThree.setCurrentItem(day - from);
        selectedDay = String.format("%02d", day);
    }

    /** from..to 各数加单位，如 1990年 */
    private static List<String> range(int from, int to, String suffix) {
        List<String> list = new ArrayList<String>();
        // Both ends are inclusive, so 1 to 12 gives twelve labels. If from exceeds to, the list is
        // empty.
        for (int i = from; i <= to; i++) {
            list.add(i + suffix);
        }
        return list;
    }
}
