/*
 * Parcelable.Creator for InterrogationnetDocListRes: createFromParcel passes the Parcel to the
 * protected constructor, which reads the DocDetailRes block and then the subclass fields, and
 * newArray returns a null-filled array of the requested size.
 */
package com.wellebex.netbus.v1.response.interrogationnet;

import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;

final class InterrogationnetDocListResCreator implements Parcelable.Creator<InterrogationnetDocListRes> {
    // 注册本类的 native 方法
    static {
        fixHelper.fixfunc(new int[]{7010, 7011, 7012, 7013});
    }

    @Override
    public InterrogationnetDocListRes createFromParcel(Parcel source) {
        return new InterrogationnetDocListRes(source);
    }

    @Override
    public InterrogationnetDocListRes[] newArray(int size) {
        return new InterrogationnetDocListRes[size];
    }
}
