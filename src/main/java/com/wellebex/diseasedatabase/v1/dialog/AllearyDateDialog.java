package com.wellebex.diseasedatabase.v1.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.core.util.Handler_Time;
import com.wellebex.diseasedatabase.v1.listener.IAllearyDateFillterListener;
import com.wellebex.ui.wheel.WheelVerticalView;
import com.wellebex.ui.wheel.listener.WheelClickedListener;

public class AllearyDateDialog extends AlertDialog implements android.view.View.OnClickListener {

	private WheelVerticalView graDialogWVOne;
	private WheelVerticalView graDialogWVTwo;
	private WheelVerticalView graDialogWVThree;
	
	private int startYear;
	private int startMonth;
	private int startDay;
	private int endYear;
	private int endMonth;
	private int endDay;
	
	private String selectedYear, selectedMonth, selectedDay;
	private IAllearyDateFillterListener mListener;
	private Context mContext;
	
    private String mdailogTitle;//日期插件标题
	private String yearSuffix = "", monthSuffix = "", daySuffix = ""; 
	private WheelClickedListener wheelClickedListener = new WheelClickedListener();
	
	private boolean isInited = false;

	static {
		fixHelper.fixfunc(new int[]{10542, 10543, 10544, 10545, 10546});
	}

	static String access$002(AllearyDateDialog dialog, String year) {
		dialog.selectedYear = year;
		return year;
	}

	static void access$100(AllearyDateDialog dialog) {
		dialog.updateMonths();
	}

	static void access$200(AllearyDateDialog dialog) {
		dialog.updateDays();
	}

	static String access$302(AllearyDateDialog dialog, String month) {
		dialog.selectedMonth = month;
		return month;
	}

	static String access$402(AllearyDateDialog dialog, String day) {
		dialog.selectedDay = day;
		return day;
	}

	/**
	 * @param context
	 * @param dailogTitle
	 * @param startTime    起始时间
	 * @param endTime      结束时间
	 * @param listener     回调
	 */
	public AllearyDateDialog(Context context, String dailogTitle,  long startTime, long endTime, IAllearyDateFillterListener listener) {
		super(context, R.style.WellebexStyleAlertDialog);
		this.mContext = context;
		this.mListener = listener;
		this.mdailogTitle = dailogTitle;
		Handler_Time startDate = Handler_Time.getInstance(startTime);
		Handler_Time endDate = Handler_Time.getInstance(endTime);
		startYear = startDate.getYear();
		startMonth = startDate.getMonth();
		startDay = startDate.getDay();
		endYear = endDate.getYear();
		endMonth = endDate.getMonth();
		endDay = endDate.getDay();
	}
	
	@Override
	protected native void onCreate(Bundle savedInstanceState);
	
	@Override
	public native void onClick(View v) ;

	/**
	 * Updates year wheel.
	 */
	private native void updateYears() ;

	/**
	 * Updates month wheel.
	 */
	private native void updateMonths() ;

	/**
	 * Updates day wheel.
	 */
	private native void updateDays() ;
}
