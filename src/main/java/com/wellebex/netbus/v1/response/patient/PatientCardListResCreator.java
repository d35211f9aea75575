package com.wellebex.netbus.v1.response.patient;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds PatientCardListRes objects from an Android Parcel through their Parcel constructor, and
 * allocates typed arrays of the requested size for the Parcelable framework.
 */
final class PatientCardListResCreator implements Parcelable.Creator<PatientCardListRes> {
    @Override
    public PatientCardListRes createFromParcel(Parcel source) {
        return new PatientCardListRes(source);
    }

    @Override
    public PatientCardListRes[] newArray(int size) {
        return new PatientCardListRes[size];
    }
}
