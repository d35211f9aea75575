/*
 * Parcelable.Creator for DocDetailRes: createFromParcel hands the Parcel to the protected
 * DocDetailRes(Parcel) constructor, and newArray returns a null-filled array of the given size.
 */
package com.wellebex.netbus.v1.response.interrogationnet;

import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;

final class DocDetailResCreator implements Parcelable.Creator<DocDetailRes> {
    // 注册本类的 native 方法
    static {
        fixHelper.fixfunc(new int[]{8769, 8770, 8771, 8772});
    }

    @Override
    public DocDetailRes createFromParcel(Parcel source) {
        return new DocDetailRes(source);
    }

    @Override
    public DocDetailRes[] newArray(int size) {
        return new DocDetailRes[size];
    }
}
