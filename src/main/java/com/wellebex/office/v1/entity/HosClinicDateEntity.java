/*
 * Builds a list of clinic date items from a server reply holding a current date and a day count,
 * each item pairing the getYYYYMMDD value with a month-day weekday label. The list-taking
 * parseData then copies just those labels, in order, into a string list.
 */
package com.wellebex.office.v1.entity;

import com.ali.fixHelper;
import com.wellebex.core.util.Handler_Time;
import com.wellebex.netbus.v1.response.hos.HosClinicDateRes;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HosClinicDateEntity {

	private String value; //日期值
	private String txt; //手机端显示的日期

	static {
		fixHelper.fixfunc(new int[]{4113, 1});
	}

	public HosClinicDateEntity() {
	}

	public HosClinicDateEntity(String value, String txt) {
		super();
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

	/**
	 * 从服务器当前日期的次日起，生成count天的日期项
	 */
	public static List<HosClinicDateEntity> parseData(HosClinicDateRes hosClinicDateRes) {
		List<HosClinicDateEntity> items = new ArrayList<>();
		if (hosClinicDateRes != null) {
			String now = hosClinicDateRes.getNow();
			int count = hosClinicDateRes.getCount();
			// A null date or a zero count gives an empty list, and a negative count also skips the
			// loop.
			if (now != null && count != 0) {
				// If parsing or formatting throws, the loop stops and the items built so far are
				// returned.
				try {
					Handler_Time date = Handler_Time.getInstance(now);
					for (int i = 0; i < count; i++) {
						// The one calendar is moved forward before each item is built, so with
						// count 3 the items are now+1, now+2 and now+3.
						date.getCalendar().add(Calendar.DATE, 1);
						StringBuffer sb = new StringBuffer(date.getMonthStr())
								.append("-").append(date.getDayStr()).append(" ")
								.append(date.getDayOfWeekStr());
						items.add(new HosClinicDateEntity(date.getYYYYMMDD(), sb.toString()));
					}
				}catch (Exception e ){

				}
			}
		}
		return items;
	}

	public static ArrayList<String> parseData(List<HosClinicDateEntity> hosClinicDateEntity) {
		ArrayList<String> dateStr = new ArrayList<String>();
		if (hosClinicDateEntity != null) {
			// A null list gives an empty result.
			for (int i = 0; i < hosClinicDateEntity.size(); i++) {
				dateStr.add(hosClinicDateEntity.get(i).getTxt());
			}
		}
		return dateStr;
	}

	public String toString() {
		return "HosClinicDateEntity [value=" + value + ", txt=" + txt + "]";
	}
}
