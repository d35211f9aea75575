/*
 * Parcelable creator for HosClinicDateRes: createFromParcel hands the Parcel to its Parcel
 * constructor, and newArray returns a null-filled array.
 */
package com.wellebex.netbus.v1.response.hos;

import android.os.Parcel;
import android.os.Parcelable;

final class HosClinicDateResCreator implements Parcelable.Creator<HosClinicDateRes> 
{

	public HosClinicDateRes createFromParcel(Parcel source) 
	{
		return new HosClinicDateRes(source);
	}

	public HosClinicDateRes[] newArray(int size) 
	{
		return new HosClinicDateRes[size];
	}	
}
