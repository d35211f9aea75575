/*
 * Rebuilds a HosNaviFloorRes through its Parcel constructor, and allocates HosNaviFloorRes arrays
 * whose slots start null.
 */
package com.wellebex.netbus.v1.response.hos;

import android.os.Parcel;
import android.os.Parcelable;

final class HosNaviFloorResCreator implements Parcelable.Creator<HosNaviFloorRes> 
{
	public HosNaviFloorRes createFromParcel(Parcel source)
	{
		return new HosNaviFloorRes(source);
	}
	
	public HosNaviFloorRes[] newArray(int size)
	{
		return new HosNaviFloorRes[size];
	}	
}
