/*
 * Holds one selectable clinic date: a value string from getYYYYMMDD and a display label. The first
 * parseData builds consecutive daily entries from a server response's now date and day count. The
 * second maps those entries to their labels for a spinner adapter, so a label's index is also the
 * index of its entry.
 */
package com.wellebex.doctor.v1.entity;

import com.ali.fixHelper;
import com.wellebex.core.util.Handler_Time;
import com.wellebex.netbus.v1.response.hos.HosClinicDateRes;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HosClinicDateEntity {

	private String value;
	
	private String txt;

	static {
		fixHelper.fixfunc(new int[]{8750, 1});
	}
	
	public HosClinicDateEntity(){
		super();
	}

	public HosClinicDateEntity(String value, String txt) {
		this.value = value;
		this.txt = txt;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getTxt() {
		return txt;
	}

	public void setTxt(String txt) {
		this.txt = txt;
	}

	@Override
	public String toString() {
		return "HosClinicDateEntity [value=" + value + ", txt=" + txt + "]";
	}
	
	/**
	 * Returns an empty list, never null, when the response or its now date is null or count is 0.
	 * With isToday the start day is included and count + 1 entries are made. Otherwise the
	 * calendar is advanced before each entry, giving count entries that start the next day.
	 * Example with count 2 and now day D: isToday gives D, D+1, D+2; without it the result is D+1,
	 * D+2.
	 */
	public static List<HosClinicDateEntity> parseData(HosClinicDateRes hosClinicDateRes, boolean isToday){
		List<HosClinicDateEntity> data = new ArrayList<HosClinicDateEntity>();
		if (hosClinicDateRes == null){
			return data;
		}
		
		String nowDateStr = hosClinicDateRes.getNow();
		int count = hosClinicDateRes.getCount();
		if (nowDateStr == null || count == 0){
			return data;
		}

		// Any exception thrown in this block is caught and ignored, so the caller gets the entries
		// added before the failure, possibly none.
		try {
			Handler_Time nowDate = Handler_Time.getInstance(nowDateStr);

			StringBuffer txtStr = null;
			if (isToday){
				// Each label is month, "-", day, a space, then the day of week. The calendar moves
				// forward only after the entry is added, so the first entry is the now date
				// itself.
				for (int i = 0; i < count + 1; i++) {
					txtStr = new StringBuffer();
					txtStr.append(nowDate.getMonthStr()).append("-");
					txtStr.append(nowDate.getDayStr()).append(" ");
					txtStr.append(nowDate.getDayOfWeekStr());
					data.add(new HosClinicDateEntity(nowDate.getYYYYMMDD(), txtStr.toString()));
					nowDate.getCalendar().add(Calendar.DATE, 1);
				}
			}else{
				for (int i = 0 ; i < count ; i++){
					nowDate.getCalendar().add(Calendar.DATE, 1);
					txtStr = new StringBuffer();
					txtStr.append(nowDate.getMonthStr()).append("-");
					txtStr.append(nowDate.getDayStr()).append(" ");
					txtStr.append(nowDate.getDayOfWeekStr());
					data.add(new HosClinicDateEntity(nowDate.getYYYYMMDD(), txtStr.toString()));
				}
			}

		} catch (Exception e) {
		}
		
		return data;
	}

	/**
	 * Result index i is the label of list entry i, so a spinner position selects the same entry in
	 * the list. The list must not be null.
	 */
	public static String[] parseData(List<HosClinicDateEntity> hosClinicDateList){
		String[] data = new String[hosClinicDateList.size()];
		for (int i=0;i<hosClinicDateList.size();i++){
			data[i] = hosClinicDateList.get(i).getTxt();
		}
		return data;
	}

}
