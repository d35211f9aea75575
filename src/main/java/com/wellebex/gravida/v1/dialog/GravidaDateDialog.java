/*
 * Dialog with three wheels for year, month and day, limited to the days from one instant to
 * another. updateYears, updateMonths and updateDays form a cascade: each fills its wheel, keeps
 * the old choice if it is still in range, then calls the next, so a call at any level rebuilds
 * every wheel below it. The selected fields hold each wheel's text, and the OK button turns them
 * into a yyyy-MM-dd string for the listener, which decides whether the dialog closes.
 */
package com.wellebex.gravida.v1.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.core.util.Handler_Time;
import com.wellebex.gravida.v1.adapter.GravidaWheelAdapter;
import com.wellebex.gravida.v1.listener.IGravidaDateFillterListener;
import com.wellebex.ui.wheel.WheelVerticalView;
import com.wellebex.ui.wheel.listener.WheelClickedListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class GravidaDateDialog extends AlertDialog implements View.OnClickListener{

    private String mdailogTitle;
    private IGravidaDateFillterListener mListener;
    private Context mContext;

    private WheelVerticalView graDialogWVOne;
    private WheelVerticalView graDialogWVTwo;
    private WheelVerticalView graDialogWVThree;

    private String yearSuffix = "";
    private String monthSuffix = "";
    private String daySuffix = "";

    private int startYear = 0,startMonth = 0,startDay = 0;
    private int endYear = 0,endMonth = 0,endDay = 0;
    /**
     * Null until the first fill; rewritten by fill and, through the access$ setters, by the wheel
     * change listeners.
     */
    private String selectedYear,selectedMonth,selectedDay;

    private WheelClickedListener wheelClickedListener = new WheelClickedListener();

    private boolean isInited = false;

    static {
        fixHelper.fixfunc(new int[]{3561, 3562, 3563, 3564, 3565});
    }

    /**
     * access$002, access$302 and access$402 store a wheel's new text; access$100 and access$200
     * rerun the cascade from the month or the day level.
     */
    static String access$002(GravidaDateDialog dialog, String value) {
        dialog.selectedYear = value;
        return value;
    }

    static void access$100(GravidaDateDialog dialog) {
        dialog.updateMonths();
    }

    static void access$200(GravidaDateDialog dialog) {
        dialog.updateDays();
    }

    static String access$302(GravidaDateDialog dialog, String value) {
        dialog.selectedMonth = value;
        return value;
    }

    static String access$402(GravidaDateDialog dialog, String value) {
        dialog.selectedDay = value;
        return value;
    }

    /**
     * Only the year, month and day of each instant are kept; current gives the first pickable day
     * and mustDoDate the last.
     */
    public GravidaDateDialog(Context context,String title, long current, long mustDoDate,IGravidaDateFillterListener l) {
        super(context, R.style.WellebexStyleAlertDialog);
        mContext = context;
        mListener = l;
        mdailogTitle = title;
        Handler_Time currentTime = Handler_Time.getInstance(current);
        Handler_Time mustDoTime = Handler_Time.getInstance(mustDoDate);
        startYear = currentTime.getYear();
        startMonth = currentTime.getMonth();
        startDay = currentTime.getDay();
        endYear = mustDoTime.getYear();
        endMonth = mustDoTime.getMonth();
        endDay = mustDoTime.getDay();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gravida_date_dialog);
        ((TextView) findViewById(R.id.graDialogTvTitle)).setText(mdailogTitle);
        graDialogWVOne = (WheelVerticalView) findViewById(R.id.graDialogWVOne);
        graDialogWVTwo = (WheelVerticalView) findViewById(R.id.graDialogWVTwo);
        graDialogWVThree = (WheelVerticalView) findViewById(R.id.graDialogWVThree);
        findViewById(R.id.graDialogBtnOk).setOnClickListener(this);
        findViewById(R.id.graDialogBtnCancel).setOnClickListener(this);
        // Wheels are filled before any change listener is attached, so the first setCurrentItem
        // calls cannot reach the listeners.
        updateYears();
        graDialogWVOne.addChangingListener(new GravidaDateDialogClosure(this));
        graDialogWVTwo.addChangingListener(new GravidaDateDialogClosure2(this));
        graDialogWVThree.addChangingListener(new GravidaDateDialogClosure3(this));
        for (WheelVerticalView wheel : new WheelVerticalView[]{graDialogWVOne, graDialogWVTwo, graDialogWVThree}) {
            wheel.addClickingListener(wheelClickedListener);
        }
        isInited = true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.graDialogBtnOk) {
            // Each part is zero-padded, e.g. month 3 becomes 03, giving the form the fragments
            // parse with yyyy-MM-dd.
            String date = String.format(Locale.CHINA, "%04d-%02d-%02d", number(selectedYear), number(selectedMonth), number(selectedDay));
            // The dialog closes only with no listener or when onDateSelectResult returns true, so
            // a rejected date leaves it open for another pick.
            if (mListener == null || mListener.onDateSelectResult(date, null, null)) {
                dismiss();
            }
        } else {
            dismiss();
        }
    }

    /** 滚轮项(数字+单位)的数字 */
    private static int number(String value) {
        // Any suffix is dropped, since every non-digit character is removed before parsing.
        return Integer.parseInt(value.replaceAll("\\D", ""));
    }

    /** 在from..to中建滚轮项，保持原选中值(不在范围内时选第一项)，返回选中值 */
    private String fill(WheelVerticalView wheel, int from, int to, String suffix, String selected) {
        List<String> items = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            items.add(i + suffix);
        }
        // indexOf gives -1 for a null or out-of-range choice, which max turns into 0; e.g. items
        // for 3 to 12 with an old choice for 1 select the item for 3.
        int index = Math.max(0, items.indexOf(selected));
        wheel.setViewAdapter(new GravidaWheelAdapter(mContext, items));
        wheel.setCurrentItem(index);
        return items.get(index);
    }

    private void updateYears() {
        selectedYear = fill(graDialogWVOne, startYear, endYear, yearSuffix, selectedYear);
        updateMonths();
    }
    private void updateMonths() {
        int year = number(selectedYear);
        // Months start at startMonth only in the start year and stop at endMonth only in the end
        // year; other years get 1 to 12.
        selectedMonth = fill(graDialogWVTwo, year == startYear ? startMonth : 1, year == endYear ? endMonth : 12, monthSuffix, selectedMonth);
        updateDays();
    }
    private void updateDays() {
        int year = number(selectedYear), month = number(selectedMonth);
        Calendar calendar = Calendar.getInstance();
        // Day 1 stops a lenient calendar from rolling into the next month (day 31 of a 30-day
        // month would), and month - 1 maps the 1-based wheel month to Calendar's 0-based field.
        calendar.set(year, month - 1, 1);
        // The last day is endDay in the end month, otherwise the month's real length, e.g. 29 for
        // February in a leap year.
        int last = year == endYear && month == endMonth ? endDay : calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        selectedDay = fill(graDialogWVThree, year == startYear && month == startMonth ? startDay : 1, last, daySuffix, selectedDay);
    }
}
