/*
 * Rebuilds a HosNaviAreaRes through its Parcel constructor, and allocates HosNaviAreaRes arrays
 * whose slots start null.
 */
package com.wellebex.netbus.v1.response.hos;

import android.os.Parcel;
import android.os.Parcelable;

final class HosNaviAreaResCreator implements Parcelable.Creator<HosNaviAreaRes>
{
	public HosNaviAreaRes createFromParcel(Parcel source)
	{
		return new HosNaviAreaRes(source);
	}
	
	public HosNaviAreaRes[] newArray(int size)
	{
		return new HosNaviAreaRes[size];
	}	
}
