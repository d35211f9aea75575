package com.wellebex.netbus.v1.response.hos;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 
 * explain：医院信息<br>
 * 
 */
public class HosIntroDetailRes implements Parcelable {
	/**
	 * 医院名称
	 * 必须
	 */
	private String name;
	/**
	 *医院地址
	 * 必须
	 */
	private String addr;
	/**
	 *  医院性质
	 * 必须
	 */
	private String nature;
	
	/**
	 * 服务热线
	 * 必须
	 */
	private String telNo;
	/**
	 * 官网地址
	 * 必须
	 */
	private String webSite;
	/**
	 * 简介
	 * 可选
	 */
	private String summary;
	/**
	 * 交通路线
	 * 必须
	 */
	private String traffic;
	/**
	 * 图片id
	 * 可选
	 */
	private String picId;
	
	
	/**
	 * 获取name
	 * @return 医院名称
	 */
	public String getName() {
		return name;
	}
	/**
	 * 设置name
	 * @param name 医院名称
	 */
	public void setName(String name) {
		this.name = name;
	}
	/**
	 * 获取addr
	 * @return 医院地址
	 */
	public String getAddr() {
		return addr;
	}
	/**
	 * 设置addr
	 * @param addr 医院地址
	 */
	public void setAddr(String addr) {
		this.addr = addr;
	}
	/**
	 * 获取nature
	 * @return 医院性质
	 */
	public String getNature() {
		return nature;
	}
	/**
	 * 设置nature
	 * @param nature 医院性质
	 */
	public void setNature(String nature) {
		this.nature = nature;
	}
	/**
	 * 获取telNo
	 * @return 服务热线
	 */
	public String getTelNo() {
		return telNo;
	}
	/**
	 * 设置telNo
	 * @param telNo 服务热线
	 */
	public void setTelNo(String telNo) {
		this.telNo = telNo;
	}
	/**
	 * 获取webSite
	 * @return 官网地址
	 */
	public String getWebSite() {
		return webSite;
	}
	/**
	 * 设置webSite
	 * @param webSite 官网地址
	 */
	public void setWebSite(String webSite) {
		this.webSite = webSite;
	}
	/**
	 * 获取summary
	 * @return 简介
	 */
	public String getSummary() {
		return summary;
	}
	/**
	 * 设置summary
	 * @param summary 简介
	 */
	public void setSummary(String summary) {
		this.summary = summary;
	}
	/**
	 * 获取traffic
	 * @return 交通路线
	 */
	public String getTraffic() {
		return traffic;
	}
	/**
	 * 设置traffic
	 * @param traffic 交通路线
	 */
	public void setTraffic(String traffic) {
		this.traffic = traffic;
	}
	/**
	 * 获取picId
	 * @return 图片id
	 */
	public String getPicId() {
		return picId;
	}
	/**
	 * 设置picId
	 * @param picId 图片id
	 */
	public void setPicId(String picId) {
		this.picId = picId;
	}
	
	/**
	 * 转换成String输出
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("name = ").append(name).append("\n");
		sb.append("addr = ").append(addr).append("\n");
		sb.append("nature = ").append(nature).append("\n");
		sb.append("traffic = ").append(traffic).append("\n");
		sb.append("webSite = ").append(webSite).append("\n");
		sb.append("telNo = ").append(telNo).append("\n");
		sb.append("summary = ").append(summary).append("\n");
		sb.append("picId = ").append(picId).append("\n");
		
		return sb.toString();
	}
	public HosIntroDetailRes()
	{
	}
	
	public int describeContents()
	{
		return 0;
	}

	public void writeToParcel(Parcel out, int flags) {
		out.writeString(addr);
		out.writeString(name);
		out.writeString(nature);
		out.writeString(picId);
		out.writeString(summary);
		out.writeString(telNo);
		out.writeString(traffic);
		out.writeString(webSite);
	}

	public static Parcelable.Creator<HosIntroDetailRes> CREATOR = new HosIntroDetailResCreator();
	public HosIntroDetailRes(Parcel in) {
		addr =in.readString();
		name =in.readString();
		nature =in.readString();
		picId =in.readString();
		summary =in.readString();
		telNo =in.readString();
		traffic =in.readString();
		webSite =in.readString();
	}
	
}
