/*
 * Rebuilds NaviItemDB objects from a parcel through its Parcel constructor and allocates typed
 * arrays, serving as NaviItemDB.CREATOR.
 */
package com.wellebex.main.v1.entity.db;

import android.os.Parcel;
import android.os.Parcelable;

final class NaviItemDBCreator implements
		Parcelable.Creator<NaviItemDB> {

	@Override
	public NaviItemDB createFromParcel(Parcel source) {
		return new NaviItemDB(source);
	}

	@Override
	public NaviItemDB[] newArray(int size) {
		return new NaviItemDB[size];
	}
}
