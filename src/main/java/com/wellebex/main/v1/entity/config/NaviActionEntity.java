/*
 * Describes where a navigation should lead: a native action string, a web action string and a flag
 * for whether extra permission is needed; the bean itself chooses neither target.
 */
package com.wellebex.main.v1.entity.config;

/**
 * 用于导向新的页面
 */
public class NaviActionEntity {
	private String nativeAction;
	private String webAction;
	private boolean needPower;
	public void setNeedPower(boolean needPower) {
		this.needPower = needPower;
	}
	public String getNativeAction() {
		return nativeAction;
	}
	public void setNativeAction(String nativeAction) {
		this.nativeAction = nativeAction;
	}
	public String getWebAction() {
		return webAction;
	}
	public void setWebAction(String webAction) {
		this.webAction = webAction;
	}
	public boolean isNeedPower() {
		return needPower;
	}
}
