/*
 * Rebuilds a HosAreaListRes through its Parcel constructor, and allocates HosAreaListRes arrays
 * whose slots all start null.
 */
package com.wellebex.netbus.v1.response.hos;

import android.os.Parcel;
import android.os.Parcelable;

final class HosAreaListResCreator implements Parcelable.Creator<HosAreaListRes> 
{
	public HosAreaListRes createFromParcel(Parcel source)
	{
		return new HosAreaListRes(source);
	}
	
	public HosAreaListRes[] newArray(int size)
	{
		return new HosAreaListRes[size];
	}	
}
