package com.wellebex.netbus.v1.response.user;

import com.ali.fixHelper;

/**
 * 用户头像响应类
 */
public class UserPhotoRes {

    protected  String headPhoto; //用户头像

    static {
        fixHelper.fixfunc(new int[]{7467, 7468});
    }

    public native String getHeadPhoto();

    public native void setHeadPhoto(String headPhoto);
}
