/*
 * Parcelable.Creator for DocConsBizRes: createFromParcel passes the Parcel to the protected
 * constructor to read the fields back, and newArray returns a null-filled array of the requested
 * size.
 */
package com.wellebex.netbus.v1.response.interrogationnet;

import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;

final class DocConsBizResCreator implements Parcelable.Creator<DocConsBizRes> {
    // 注册本类的 native 方法
    static {
        fixHelper.fixfunc(new int[]{3623, 3624, 3625, 3626});
    }

    @Override
    public DocConsBizRes createFromParcel(Parcel source) {
        return new DocConsBizRes(source);
    }

    @Override
    public DocConsBizRes[] newArray(int size) {
        return new DocConsBizRes[size];
    }
}
