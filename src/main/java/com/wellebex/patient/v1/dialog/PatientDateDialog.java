package com.wellebex.patient.v1.dialog;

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

    private int startYear, startMonth, startDay;
    private int endYear, endMonth, endDay;

    private String yearSuffix = "年", monthSuffix = "月", daySuffix = "日";

    // wheel
    private WheelVerticalView patDialogWVOne;
    private WheelVerticalView patDialogWVTwo;
    private WheelVerticalView patDialogWVThree;

    private WheelClickedListener wheelClickedListener = new WheelClickedListener();

    private String selectedYear; // 选择的年月日
    private String selectedMonth;
    private String selectedDay;

    private boolean isInited = false;

    static {
        fixHelper.fixfunc(new int[]{4744, 4745, 4746, 4747, 4748});
    }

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
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onClick(View v);

    private native void updateYears();

    private native void updateMonths();

    private native void updateDays();
}
