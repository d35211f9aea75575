/*
 * Rebuilds CheckReservationProjectListRes objects for the Parcelable machinery: createFromParcel
 * delegates to the Parcel constructor, and newArray allocates a typed array of the requested size
 * with every slot null.
 */
package com.wellebex.netbus.v1.response.checkreservation;

import android.os.Parcel;
import android.os.Parcelable;

final class CheckReservationProjectListResCreator implements Parcelable.Creator<CheckReservationProjectListRes> {
    @Override
    public CheckReservationProjectListRes createFromParcel(Parcel source) {
        return new CheckReservationProjectListRes(source);
    }

    @Override
    public CheckReservationProjectListRes[] newArray(int size) {
        return new CheckReservationProjectListRes[size];
    }
}
