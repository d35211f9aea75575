/*
 * Describes one floor of the hospital navigation: its label, a plan image string and the
 * departments on it, and lets it travel in a Parcel. getFloorNames gives the floor labels in list
 * order. writeToParcel and the Parcel constructor must keep the same field order: floor, plan,
 * then the department array.
 */
package com.wellebex.netbus.v1.response.hos;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 
 * explain：导航查询间信息<br>
 * 
 */
public class HosNaviFloorRes implements Parcelable {

	/**
	 * 楼层
	 */
	private String floor;

	/**
	 * 图片
	 */
	private String plan;

	/**
	 * 热点楼层
	 */
	private List<HosNaviFloorDeptRes> depts;

    
	/**
	 * 获取floor
	 * 
	 * @return 楼层
	 */
	public String getFloor() {
		return floor;
	}

	/**
	 * 设置floor
	 * 
	 * @param floor
	 *            楼层
	 */
	public void setFloor(String floor) {
		this.floor = floor;
	}

	/**
	 * 获取plan
	 * 
	 * @return 图片
	 */
	public String getPlan() {
		return plan;
	}

	/**
	 * 设置plan
	 * 
	 * @param plan
	 *            图片
	 */
	public void setPlan(String plan) {
		this.plan = plan;
	}

	/**
	 * 获取热点楼层
	 * 
	 * @return 热点楼层
	 */
	public List<HosNaviFloorDeptRes> getDepts() {
		return depts;
	}

	/**
	 * 设置热点楼层
	 * 
	 * @param depts
	 *            楼层信息
	 */
	public void setDepts(List<HosNaviFloorDeptRes> depts) {
		this.depts = depts;
	}

	public HosNaviFloorRes() {
	}

	/**
	 * 获取楼层信息中的楼层名称信息
	 *
	 * @param hosNaviFloorList
	 * @return List<String>
	 */
	public static List<String> getFloorNames(List<HosNaviFloorRes> hosNaviFloorList) {
		List<String> floorNames = new ArrayList<String>();
		if (hosNaviFloorList != null) {
			for (int i = 0; i < hosNaviFloorList.size(); i++) {
				floorNames.add(hosNaviFloorList.get(i).getFloor());
			}
		}
		return floorNames;
	}

	/**
	 * 辅助转换为String输出
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("floor = ").append(floor).append("\n");
		sb.append("plan = ").append(plan).append("\n");
		// depts prints through List.toString, which calls each department's own toString.
		sb.append("depts = ").append(depts).append("\n");

		return sb.toString();
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(floor);
		dest.writeString(plan);
		// The array is sized to the list so toArray fills it rather than allocating a new one; a
		// null list is written as a null array and read back as null.
		HosNaviFloorDeptRes[] hosNaviFloorDeptArray = depts == null ? null : new HosNaviFloorDeptRes[depts.size()];
		dest.writeParcelableArray(depts == null ? null : depts.toArray(hosNaviFloorDeptArray), 0);
	}

	public static Parcelable.Creator<HosNaviFloorRes> CREATOR = new HosNaviFloorResCreator();

	public HosNaviFloorRes(Parcel dest) {
		floor = dest.readString();
		plan = dest.readString();
		
		Parcelable [] pars=dest.readParcelableArray(HosNaviFloorDeptRes.class.getClassLoader());
		// The untyped Parcelable[] is copied into a HosNaviFloorDeptRes[]. The resulting
		// Arrays.asList list is fixed-size, so adding or removing departments afterwards throws
		// UnsupportedOperationException.
		depts = pars == null ? null : Arrays.asList(Arrays.asList(pars).toArray(new HosNaviFloorDeptRes[pars.length]));
	}
}
