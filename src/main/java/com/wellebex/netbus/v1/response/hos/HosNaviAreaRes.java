/*
 * Carries one in-hospital navigation hot area (its id, name and a returned value) and lets it
 * cross Android component boundaries as a Parcelable. parseData turns a list of these areas into a
 * parallel list of their names. The Parcel constructor rebuilds an object by reading the fields in
 * the same order writeToParcel writes them.
 */
package com.wellebex.netbus.v1.response.hos;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * explain：导航查询间信息<br>
 * 
 */
public class HosNaviAreaRes implements Parcelable {

	/**
	 * 热点区域Id
	 */
	private Long hotAreaId;

	/**
	 * 热点区域名称
	 */
	private String hosHotAreaName;

	/**
	 * 返回数据
	 */
	private String areaValue;

	/**
	 * 获取hotAreaId
	 * 
	 * @return 热点区域Id
	 */
	public Long getHotAreaId() {
		return hotAreaId;
	}

	/**
	 * 设置hotAreaId
	 * 
	 * @param hotAreaId
	 *            热点区域Id
	 */
	public void setHotAreaId(Long hotAreaId) {
		this.hotAreaId = hotAreaId;
	}

	/**
	 * 获取hosHotAreaName
	 * 
	 * @return 热点区域名称
	 */
	public String getHosHotAreaName() {
		return hosHotAreaName;
	}

	/**
	 * 设置hosHotAreaName
	 * 
	 * @param hosHotAreaName
	 *            热点区域名称
	 */
	public void setHosHotAreaName(String hosHotAreaName) {
		this.hosHotAreaName = hosHotAreaName;
	}

	/**
	 * 获取areaValue
	 * 
	 * @return 返回数据
	 */
	public String getAreaValue() {
		return areaValue;
	}

	/**
	 * 设置areaValue
	 * 
	 * @param areaValue
	 *            返回数据
	 */
	public void setAreaValue(String areaValue) {
		this.areaValue = areaValue;
	}


	/**
	 * 从热点区域信息中解析热点区域名称，返回 ArrayList<String>
	 */
	public static ArrayList<String> parseData(
			List<HosNaviAreaRes> hosNaviAreaRes) {
		ArrayList<String> result = new ArrayList<String>();
		if (hosNaviAreaRes != null) {
			for (int i = 0; i < hosNaviAreaRes.size(); i++) {
				// Names keep list order, so index i of the result matches area i; a null name is
				// added as null, while a null element throws.
				result.add(hosNaviAreaRes.get(i).getHosHotAreaName());
			}
		}

		return result;
	}

	public HosNaviAreaRes() {
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		// writeValue is used because the boxed Long may be null, which writeLong cannot carry; the
		// constructor below must read id, name, then value in this same order.
		dest.writeValue(hotAreaId);
		dest.writeString(hosHotAreaName);
		dest.writeString(areaValue);
	}

	public static Parcelable.Creator<HosNaviAreaRes> CREATOR = new HosNaviAreaResCreator();

	public HosNaviAreaRes(Parcel dest) {
		hotAreaId = (Long) dest.readValue(Long.class.getClassLoader());
		hosHotAreaName = dest.readString();
		areaValue = dest.readString();
	}
}
