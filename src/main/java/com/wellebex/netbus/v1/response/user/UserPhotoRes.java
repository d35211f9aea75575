/*
 * Holds one String for the user's head photo; the field is protected, so subclasses and classes in
 * this package can reach it without the accessors.
 */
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

    public String getHeadPhoto() {
        return headPhoto;
    }

    public void setHeadPhoto(String headPhoto) {
        this.headPhoto = headPhoto;
    }
}
