package com.wellebex.gravida.v1.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.core.util.Handler_Time;
import com.wellebex.gravida.v1.listener.IGravidaDateFillterListener;
import com.wellebex.ui.wheel.WheelVerticalView;
import com.wellebex.ui.wheel.listener.WheelClickedListener;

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
    private String selectedYear,selectedMonth,selectedDay;

    private WheelClickedListener wheelClickedListener = new WheelClickedListener();

    private boolean isInited = false;

    static {
        fixHelper.fixfunc(new int[]{3561, 3562, 3563, 3564, 3565});
    }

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
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onClick(View v);

    private native void updateYears();
    private native void updateMonths();
    private native void updateDays();
}
