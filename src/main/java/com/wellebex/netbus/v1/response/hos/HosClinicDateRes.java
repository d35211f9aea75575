package com.wellebex.netbus.v1.response.hos;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p>
 * ClassName: HosClinicDateRes <br>
 * Function: 挂号时获取预约时间信息 <br>
 */
public class HosClinicDateRes implements Parcelable
{
	/**
	 * 当前号源可阅读到的时间
	 */
	private String now;
	
	/**
	 * 返回预约天数,-1 表示停放,0表示仅当天预约,n表示预约n后天
	 */
	private int count;
	/**
	 * 获取now
	 * 
	 * @return 当前号源可阅读到的时间
	 */
	public String getNow()
	{
		return now;
	}
	
	/**
	 * 设置now
	 * 
	 * @param now 当前号源可阅读到的时间
	 */
	public void setNow(String now)
	{
		this.now = now;
	}
	
	/**
	 * 获取count
	 * 
	 * @return 返回预约天数,-1 表示停放,0表示仅当天预约,n表示预约n后天
	 */
	public int getCount()
	{
		return count;
	}
	
	/**
	 * 设置count
	 * 
	 * @param count 返回预约天数
	 */
	public void setCount(int count)
	{
		this.count = count;
	}
	
	/**
	 * 转化为String类型
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("now = ").append(now).append("\n");
		sb.append("count = ").append(count).append("\n");
		return sb.toString();
	}
	public HosClinicDateRes()
	{
	}
	
	public int describeContents()
	{
		return 0;
	}

	public void writeToParcel(Parcel out, int flags) {
		out.writeString(now);
		out.writeInt(count);
	}

	public static Parcelable.Creator<HosClinicDateRes> CREATOR = new HosClinicDateResCreator();
	public HosClinicDateRes(Parcel in) {
		now =in.readString();
		count =in.readInt();
	}
}
