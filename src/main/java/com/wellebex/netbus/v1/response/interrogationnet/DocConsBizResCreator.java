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
    public native DocConsBizRes createFromParcel(Parcel source);

    @Override
    public native DocConsBizRes[] newArray(int size);
}
