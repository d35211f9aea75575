/*
 * Parcelable creator for HosIntroDetailRes: it rebuilds instances through their Parcel constructor
 * and allocates null-filled arrays of them.
 */
package com.wellebex.netbus.v1.response.hos;

import android.os.Parcel;
import android.os.Parcelable;

final class HosIntroDetailResCreator implements Parcelable.Creator<HosIntroDetailRes> 
{

	public HosIntroDetailRes createFromParcel(Parcel source) 
	{
		return new HosIntroDetailRes(source);
	}

	public HosIntroDetailRes[] newArray(int size) 
	{
		return new HosIntroDetailRes[size];
	}	
}
