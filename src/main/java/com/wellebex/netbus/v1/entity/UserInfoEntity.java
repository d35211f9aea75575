/*
 * Holds the logged-in user's id, access and refresh tokens, avatar, nickname and phone number.
 * Every field is set once by the constructor and only read afterwards, so updated tokens or
 * profile data need a new instance.
 */
package com.wellebex.netbus.v1.entity;

/**
 * 登录用户信息.
 */
public class UserInfoEntity {
    private String usId;
    private String token;
    private String refreshToken;
    private String headPhoto;
    private String nickName;
    private String phoneNo;

    public UserInfoEntity(String usId, String token, String refreshToken, String headPhoto, String nickName,
                          String phoneNo) {
        this.usId = usId;
        this.token = token;
        this.refreshToken = refreshToken;
        this.headPhoto = headPhoto;
        this.nickName = nickName;
        this.phoneNo = phoneNo;
    }

    public String getUsId() {
        return usId;
    }

    public String getToken() {
        return token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getHeadPhoto() {
        return headPhoto;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhoneNo() {
        return phoneNo;
    }
}
