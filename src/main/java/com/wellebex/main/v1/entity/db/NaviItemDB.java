/*
 * Extends the server's navigation menu response with a local database key and a local image
 * resource id, so one object can be stored and also passed between Android components as a
 * Parcelable. The parcel constructor and writeToParcel mirror each other field by field.
 * getIsCornerLogo decides at call time whether a badge shows.
 */
package com.wellebex.main.v1.entity.db;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import com.wellebex.R;
import com.wellebex.core.db.annotation.Id;
import com.wellebex.netbus.v1.response.main.NaviMenuRes;

/**
 * 名称：导航图标的对象，与服务端一致，db 中另需保存本地图标
 */
public class NaviItemDB extends NaviMenuRes implements Parcelable {
	@Id
	private int localId;
	private int imgResId;
	
	public NaviItemDB() {
		super();
	}

	public NaviItemDB(NaviMenuRes menuRes) {
		super();
		// A null source leaves every inherited field at its default instead of throwing.
		if (menuRes != null) {
			appCode = menuRes.getAppCode();
			img = menuRes.getImg();
			title = menuRes.getTitle();
			subTitle = menuRes.getSubTitle();
			linkType = menuRes.getLinkType();
			link = menuRes.getLink();
			site = menuRes.getSite();
			minImg = menuRes.getMinImg();
			minImgStime = menuRes.getMinImgStime();
			minImgEtime = menuRes.getMinImgEtime();
		}
	}
	
	public int getLocalId() {
		return localId;
	}
	public void setLocalId(int localId) {
		this.localId = localId;
	}
	public int getImgResId() {
		return imgResId;
	}
	public void setImgResId(int imgResId) {
		this.imgResId = imgResId;
	}

	/**
	 * 是否显示角标：有动态图(minImg)且当前在生效时间内(yyyy-MM-dd HH:mm:ss，空为不限)时为1
	 */
	public int getIsCornerLogo() {
		// The fixed-width pattern makes plain string comparison follow time order, so the bounds
		// below are compared as text; now is formatted in the device's default time zone.
		String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
		boolean started = minImgStime == null || minImgStime.length() == 0 || minImgStime.compareTo(now) <= 0;
		boolean ended = minImgEtime != null && minImgEtime.length() > 0 && minImgEtime.compareTo(now) < 0;
		// With a non-empty minImg and both bounds empty the result is 1; a start later than now,
		// or an end strictly earlier than now, gives 0, while an end equal to now still counts as
		// active.
		return minImg != null && minImg.length() > 0 && started && !ended ? 1 : 0;
	}

	/** 角标的本地底图(动态图加载前显示) */
	public int getCornerLogo() {
		return R.drawable.navi_item_corner_logo;
	}

	public static Parcelable.Creator<NaviItemDB> CREATOR = new NaviItemDBCreator();

	public NaviItemDB(Parcel in) {
		// Reads in exactly the order writeToParcel writes; moving or adding a field on one side
		// only shifts every later value.
		appCode=in.readString();
		img=in.readString();
		title=in.readString();
		linkType=in.readString();
		link=in.readString();
		imgResId=in.readInt();
		minImg = in.readString();
		minImgStime = in.readString();
		minImgEtime = in.readString();
		subTitle = in.readString();
		site = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(appCode);
		dest.writeString(img);
		dest.writeString(title);
		dest.writeString(linkType);
		dest.writeString(link);
		dest.writeInt(imgResId);
		dest.writeString(minImg);
		dest.writeString(minImgStime);
		dest.writeString(minImgEtime);
		dest.writeString(subTitle);
		dest.writeString(site);
	}
}
