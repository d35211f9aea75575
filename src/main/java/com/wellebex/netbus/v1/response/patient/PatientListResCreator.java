package com.wellebex.netbus.v1.response.patient;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates PatientListRes instances from a Parcel through the Parcel constructor, and allocates
 * PatientListRes arrays of the requested size during unparceling.
 */
final class PatientListResCreator implements Parcelable.Creator<PatientListRes> {
    @Override
    public PatientListRes createFromParcel(Parcel source) {
        return new PatientListRes(source);
    }

    @Override
    public PatientListRes[] newArray(int size) {
        return new PatientListRes[size];
    }
}
