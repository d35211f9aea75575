/*
 * Carries the server's answer about an upgrade popup: the config id, current version, popup text
 * and resource, whether an update is needed, a download path, upgrade type, OS version, terminal
 * type, hospital name and version type. It is a mutable bean whose only logic is getIsUpNum, which
 * turns the nullable isUp flag into a primitive int.
 */
package com.wellebex.netbus.v1.response.menu;

/**
 * 升级弹窗返回结果
 */
public class UpgradeMsgRes {
	/** 升级配置id **/
	private long upId;

	/** 当前版本 **/
	private String curUpVersion;

	/** 弹窗内容 **/
	private String remark;

	/** 弹窗资源地址 **/
	private String rescCode;

	/** 是否需要更新 **/
	private Integer isUp;

	/** 下载地址**/
	private String path;

	/** 升级类型 **/
	private String type;

	/**
	 * OS版本
	 */
	private String osVersion;

	/**
	 * 终端类型
	 */
	private Integer terminalType;
	/**
	 * 医院名称
	 */
	private String hosName;

	/**
	 * 版本类型
	 */
	private Integer versionType;

	public long getUpId() {
		return upId;
	}

	public void setUpId(long upId) {
		this.upId = upId;
	}

	public String getCurUpVersion() {
		return curUpVersion;
	}

	public void setCurUpVersion(String curUpVersion) {
		this.curUpVersion = curUpVersion;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getRescCode() {
		return rescCode;
	}

	public void setRescCode(String rescCode) {
		this.rescCode = rescCode;
	}

	public Integer getIsUp() {
		return isUp;
	}

	public void setIsUp(Integer isUp) {
		this.isUp = isUp;
	}

	/**
	 * Returns isUp as an int and falls back to 0 when it is null, so callers can compare it
	 * without a null check. For example, isUp = 1 gives 1, and an unset isUp gives 0.
	 */
	public int getIsUpNum() {
		if (null != this.isUp) {
			return this.isUp.intValue();
		}
		return 0;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getOsVersion() {
		return osVersion;
	}

	public void setOsVersion(String osVersion) {
		this.osVersion = osVersion;
	}

	public Integer getTerminalType() {
		return this.terminalType;
	}

	public void setTerminalType(Integer terminalType) {
		this.terminalType = terminalType;
	}

	public String getHosName() {
		return hosName;
	}

	public void setHosName(String hosName) {
		this.hosName = hosName;
	}

	public Integer getVersionType() {
		return versionType;
	}

	public void setVersionType(Integer versionType) {
		this.versionType = versionType;
	}
}
