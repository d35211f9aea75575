package com.wellebex.netbus.v1.response.hos;

import java.util.List;

public class HosNaviInnerRes {

	/**
	 * 院内导航热点地址
	 */
	private String URL;

	/**
	 * 院内导航热点区域
	 */
	private List<HosNaviAreaRes> areaInfo;

	/**
	 * 获取URL
	 * 
	 * @return 院内导航热点地址
	 */
	public String getURL() {
		return URL;
	}

	/**
	 * 设置URL
	 * 
	 * @param uRL
	 *            院内导航热点地址
	 */
	public void setURL(String uRL) {
		URL = uRL;
	}

	/**
	 * 获取areaInfo
	 * 
	 * @return 院内导航热点区域
	 */
	public List<HosNaviAreaRes> getAreaInfo() {
		return areaInfo;
	}

	/**
	 * 设置areaInfo
	 * 
	 * @param areaInfo
	 *            院内导航热点区域
	 */
	public void setAreaInfo(List<HosNaviAreaRes> areaInfo) {
		this.areaInfo = areaInfo;
	}

	/**
	 * 转化为String类型
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("URL = ").append(URL).append("\n");
		sb.append("areaInfo = ").append(areaInfo).append("\n");
		return sb.toString();
	}
}
