/*
 * Models one area entry (ID, name, picture ID, address) and passes it between Android components
 * as a Parcelable. writeToParcel writes the four fields in a fixed order, and the Parcel
 * constructor, reached through the CREATOR field, reads them back in that same order. Two static
 * helpers reduce a list of entries to their names for display: one returns an ArrayList and the
 * other a CharSequence array.
 */
package com.wellebex.netbus.v1.response.hos;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * explain：区域信息<br>
 * 
 */
public class HosAreaListRes implements Parcelable {
	/**
	 * 区域ID
	 */
	private long hosDistId;

	/**
	 * 区域名称
	 */
	private String distName;

	/**
	 * 图片ID
	 */
	private String distPicId;

	/**
	 * 区域地址
	 */
	private String address;

	/**
	 * 获取区域ID
	 * 
	 * @return 区域ID
	 */
	public long getHosDistId() {
		return hosDistId;
	}

	/**
	 * 设置区域ID
	 * 
	 * @param hosDistId
	 *            区域ID
	 */
	public void setHosDistId(long hosDistId) {
		this.hosDistId = hosDistId;
	}

	/**
	 * 获取区域名称
	 * 
	 * @return 区域名称
	 */
	public String getDistName() {
		return distName;
	}

	/**
	 * 设置区域名称
	 * 
	 * @param distName
	 *            区域名称
	 */
	public void setDistName(String distName) {
		this.distName = distName;
	}

	/**
	 * 获取图片ID
	 * 
	 * @return 图片ID
	 */
	public String getDistPicId() {
		return distPicId;
	}

	/**
	 * 设置图片ID
	 * 
	 * @param distPicId
	 *            图片ID
	 */
	public void setDistPicId(String distPicId) {
		this.distPicId = distPicId;
	}

	/**
	 * 获取区域地址
	 * 
	 * @return 区域地址
	 */
	public String getAddress() {
		return address;
	}

	/**
	 * 设置区域地址
	 * 
	 * @param address
	 *            区域地址
	 */
	public void setAddress(String address) {
		this.address = address;
	}

	/**
	 * 转化为String类型
	 */
	public String toString() {
		// Each field goes on its own line as "name = value", with no newline after the last one;
		// null strings print as "null".
		StringBuffer sb = new StringBuffer();
		sb.append("hosDistId = ").append(hosDistId).append("\n");
		sb.append("distName = ").append(distName).append("\n");
		sb.append("distPicId = ").append(distPicId).append("\n");
		sb.append("address = ").append(address);

		return sb.toString();
	}

	/**
	 * 从区域信息列表中解析区域名称，返回 ArrayList<String>
	 */
	public static ArrayList<String> parseData(List<HosAreaListRes> hosAreaListRes) {
		ArrayList<String> result = new ArrayList<String>();
		// A null list yields an empty list rather than null, and names keep list order; an entry
		// whose name is null adds null.
		if (hosAreaListRes != null) {
			for (int i = 0; i < hosAreaListRes.size(); i++) {
				result.add(hosAreaListRes.get(i).getDistName());
			}
		}
		return result;
	}

	/**
	 * 从区域信息列表中解析区域名称，返回CharSequence[]
	 */
	public static CharSequence[] parseDataChar(List<HosAreaListRes> hosAreaListRes) {
		// The list must be non-null, because its size is read first to size the array; for three
		// entries, slots 0 to 2 get their names in order.
		CharSequence[] result = new CharSequence[hosAreaListRes.size()];
		for (int i = 0; i < hosAreaListRes.size(); i++) {
			result[i] = hosAreaListRes.get(i).getDistName();
		}
		return result;
	}

	public HosAreaListRes() {
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		// The order long, string, string, string must match the reads in the Parcel constructor
		// exactly; reordering either side shifts every later field.
		dest.writeLong(hosDistId);
		dest.writeString(distName);
		dest.writeString(distPicId);
		dest.writeString(address);
	}

	public static Parcelable.Creator<HosAreaListRes> CREATOR = new HosAreaListResCreator();

	public HosAreaListRes(Parcel dest) {
		hosDistId = dest.readLong();
		distName = dest.readString();
		distPicId = dest.readString();
		address = dest.readString();
	}
}
