/*
 * Wraps one dept name and implements Parcelable so it can travel in an Android Parcel.
 */
package com.wellebex.netbus.v1.response.hos;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 楼层上的科室（HosNaviFloorRes.depts）
 */
public class HosNaviFloorDeptRes implements Parcelable {
    private String deptName;

    public String getDeptName() { return deptName; }
    public void setDeptName(String deptName) { this.deptName = deptName; }

    public HosNaviFloorDeptRes() {
    }

    /**
     * 0 because no file descriptors are written.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only deptName; createFromParcel must read fields in this same order, so any new field
     * goes into both at the same position.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deptName);
    }

    public static final Parcelable.Creator<HosNaviFloorDeptRes> CREATOR = new Parcelable.Creator<HosNaviFloorDeptRes>() {
        public HosNaviFloorDeptRes createFromParcel(Parcel source) {
            HosNaviFloorDeptRes res = new HosNaviFloorDeptRes();
            res.deptName = source.readString();
            return res;
        }

        public HosNaviFloorDeptRes[] newArray(int size) {
            return new HosNaviFloorDeptRes[size];
        }
    };
}
