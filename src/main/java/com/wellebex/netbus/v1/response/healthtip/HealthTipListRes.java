/*
 * A health tip list entry with an id, title, subtitle, small image URL, brief text and detail
 * link. Each is a private field with a plain getter and setter and no checks, so any of them may
 * be null.
 */
package com.wellebex.netbus.v1.response.healthtip;

public class HealthTipListRes {

	/**
	 * Boxed, so it can be null; compare ids with equals, since == on Long checks references
	 * outside the small cached range.
	 */
	private Long tipId;
	private String tipTitle;
	private String tipSubTitle;
	private String smallImageUrl;
	private String brief;
	private String detailLink;

	public Long getTipId() {
		return tipId;
	}

	public void setTipId(Long tipId) {
		this.tipId = tipId;
	}

	public String getTipTitle() {
		return tipTitle;
	}

	public void setTipTitle(String tipTitle) {
		this.tipTitle = tipTitle;
	}

	public String getTipSubTitle() {
		return tipSubTitle;
	}

	public void setTipSubTitle(String tipSubTitle) {
		this.tipSubTitle = tipSubTitle;
	}

	public String getSmallImageUrl() {
		return smallImageUrl;
	}

	public void setSmallImageUrl(String smallImageUrl) {
		this.smallImageUrl = smallImageUrl;
	}

	public String getBrief() {
		return brief;
	}

	public void setBrief(String brief) {
		this.brief = brief;
	}

	public String getDetailLink() {
		return detailLink;
	}

	public void setDetailLink(String detailLink) {
		this.detailLink = detailLink;
	}

}
