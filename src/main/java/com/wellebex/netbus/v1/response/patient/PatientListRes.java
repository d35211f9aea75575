/*
 * Makes a patient list entry passable between Android components by adding Parcelable support on
 * top of the fields inherited from PatientBaseRes.
 */
package com.wellebex.netbus.v1.response.patient;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 就诊人列表
 */
public class PatientListRes extends PatientBaseRes implements Parcelable {

    public PatientListRes() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, patId, patName, idCardNo,
     * pcId and so on through idCardType. Adding or moving a field in one method without the other
     * misaligns every later read.
     */
    public PatientListRes(Parcel in) {
        this.patId = in.readLong();
        this.patName = in.readString();
        this.idCardNo = in.readString();
        this.pcId = in.readLong();
        this.phoneNo = in.readString();
        this.patCardNo = in.readString();
        this.patCardName = in.readString();
        this.defaultPatFlag = in.readString();
        this.psvFlag = in.readString();
        this.relation = in.readString();
        this.idCardType=in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.patId);
        dest.writeString(this.patName);
        dest.writeString(this.idCardNo);
        dest.writeLong(this.pcId);
        dest.writeString(this.phoneNo);
        dest.writeString(this.patCardNo);
        dest.writeString(this.patCardName);
        dest.writeString(this.defaultPatFlag);
        dest.writeString(this.psvFlag);
        dest.writeString(this.relation);
        dest.writeString(this.idCardType);
    }

    /**
     * The Parcelable framework looks up this CREATOR field to rebuild instances, and it hands the
     * work to PatientListResCreator.
     */
    public static Parcelable.Creator<PatientListRes> CREATOR = new PatientListResCreator();
}
