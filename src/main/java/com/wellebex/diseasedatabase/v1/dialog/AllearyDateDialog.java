/*
 * Shows a three-wheel year, month and day picker limited to the range between two timestamps, and
 * reports the choice as yyyy-MM-dd text. The wheels cascade: updateYears fills the year wheel and
 * calls updateMonths, which calls updateDays. Each fill keeps the current choice while it still
 * lies in the new range. Change listeners on the wheels store the newly picked text through the
 * static accessors and rerun the lower stages of that cascade. selectedYear, selectedMonth and
 * selectedDay hold the wheel texts that all these steps share.
 */
package com.wellebex.diseasedatabase.v1.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.ali.fixHelper;
import android.widget.TextView;
import com.wellebex.diseasedatabase.v1.adapter.AllearyWheelAdapter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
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
	/**
	 * Text appended to each wheel item; number strips non-digit characters before parsing, so only
	 * a suffix without digits can be read back correctly.
	 */
	private String yearSuffix = "", monthSuffix = "", daySuffix = ""; 
	private WheelClickedListener wheelClickedListener = new WheelClickedListener();
	
	private boolean isInited = false;

	static {
		fixHelper.fixfunc(new int[]{10542, 10543, 10544, 10545, 10546});
	}

	/**
	 * These static accessors let the wheel listener classes set the selection fields and rerun the
	 * month or day stage; each setter returns the value it stores.
	 */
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
		// Splits both timestamps into year, month and day; the day stage treats these months as
		// 1-based when it passes month - 1 to Calendar.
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
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gravida_date_dialog);
		((TextView) findViewById(R.id.graDialogTvTitle)).setText(mdailogTitle);
		graDialogWVOne = (WheelVerticalView) findViewById(R.id.graDialogWVOne);
		graDialogWVTwo = (WheelVerticalView) findViewById(R.id.graDialogWVTwo);
		graDialogWVThree = (WheelVerticalView) findViewById(R.id.graDialogWVThree);
		findViewById(R.id.graDialogBtnOk).setOnClickListener(this);
		findViewById(R.id.graDialogBtnCancel).setOnClickListener(this);
		// 默认选中最后一天(今天)
		selectedYear = endYear + yearSuffix;
		selectedMonth = endMonth + monthSuffix;
		selectedDay = endDay + daySuffix;
		updateYears();
		// Listeners are attached only after the first fill, so the initial setCurrentItem calls
		// run before any of them is registered.
		graDialogWVOne.addChangingListener(new AllearyDateDialogClosure(this));
		graDialogWVTwo.addChangingListener(new AllearyDateDialogClosure2(this));
		graDialogWVThree.addChangingListener(new AllearyDateDialogClosure3(this));
		graDialogWVOne.addClickingListener(wheelClickedListener);
		graDialogWVTwo.addClickingListener(wheelClickedListener);
		graDialogWVThree.addClickingListener(wheelClickedListener);
		isInited = true;
	}

	/** 在from..to中建滚轮项，保持原选中值(不在范围内时选最后一项)，返回选中值 */
	private String fill(WheelVerticalView wheel, int from, int to, String suffix, String selected) {
		// Expects from <= to; with an empty range there is no item to select.
		List<String> items = new ArrayList<String>();
		for (int i = from; i <= to; i++) {
			items.add(i + suffix);
		}
		// When the previous choice is out of range, the last item is taken: a day of 31 on a
		// 30-day month becomes 30.
		int index = items.indexOf(selected) < 0 ? items.size() - 1 : items.indexOf(selected);
		wheel.setViewAdapter(new AllearyWheelAdapter(mContext, items));
		wheel.setCurrentItem(index);
		return items.get(index);
	}

	private static int number(String value) {
		return Integer.parseInt(value.replaceAll("\\D", ""));
	}
	
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.graDialogBtnOk) {
			// Builds zero-padded text; year 2019, month 3 and day 7 give 2019-03-07.
			String date = String.format(Locale.CHINA, "%04d-%02d-%02d", number(selectedYear), number(selectedMonth), number(selectedDay));
			// With no listener the dialog closes; otherwise it closes only when onDateSelectResult
			// returns true, so the listener can keep it open.
			if (mListener == null || mListener.onDateSelectResult(date, null, null)) {
				dismiss();
			}
		} else {
			// Any other clicked view, here the cancel button, closes the dialog without reporting
			// a date.
			dismiss();
		}
	}

	/**
	 * Updates year wheel.
	 */
	private void updateYears() {
		selectedYear = fill(graDialogWVOne, startYear, endYear, yearSuffix, selectedYear);
		updateMonths();
	}

	/**
	 * Updates month wheel.
	 */
	private void updateMonths() {
		int year = number(selectedYear);
		// Months are clipped at both ends of the range: with a start of 2018-05 and an end of
		// 2019-03, 2018 offers 5 to 12 and 2019 offers 1 to 3.
		selectedMonth = fill(graDialogWVTwo, year == startYear ? startMonth : 1, year == endYear ? endMonth : 12, monthSuffix, selectedMonth);
		updateDays();
	}

	/**
	 * Updates day wheel.
	 */
	private void updateDays() {
		int year = number(selectedYear), month = number(selectedMonth);
		Calendar calendar = Calendar.getInstance();
		// Setting day 1 keeps Calendar inside the chosen month before its length is read, whatever
		// day was picked before.
		calendar.set(year, month - 1, 1);
		// The end month stops at endDay; other months run to their real length, such as 29 for
		// February 2020.
		int last = year == endYear && month == endMonth ? endDay : calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
		// The start month begins at startDay, and every other month begins at 1.
		selectedDay = fill(graDialogWVThree, year == startYear && month == startMonth ? startDay : 1, last, daySuffix, selectedDay);
	}
}
