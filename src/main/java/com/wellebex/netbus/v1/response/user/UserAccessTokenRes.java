/*
 * Carries the token and the refresh token issued to a user as two independent strings with plain
 * accessors.
 */
package com.wellebex.netbus.v1.response.user;

/**
 * 访问令牌.
 */
public class UserAccessTokenRes {
    private String token;
    private String refreshToken;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
