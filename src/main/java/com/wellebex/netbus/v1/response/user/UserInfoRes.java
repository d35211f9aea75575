/*
 * Holds a user's profile as strings: id, nickname, head photo and phone number, then a second
 * group of sex, address and work unit declared after the first accessors. Field order has no
 * effect on behaviour.
 */
package com.wellebex.netbus.v1.response.user;

/**
 * 用户信息
 */
public class UserInfoRes {
    private String usId;
    private String nickName;
    private String headPhoto;
    private String phoneNo;

    public String getUsId() {
        return usId;
    }

    public void setUsId(String usId) {
        this.usId = usId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadPhoto() {
        return headPhoto;
    }

    public void setHeadPhoto(String headPhoto) {
        this.headPhoto = headPhoto;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    /**
     * A string code rather than an int, so callers compare it with equals against "1" or "2" as
     * the field comment lists.
     */
    private String sex; // 性别: 1男 2女
    private String address; // 地址
    private String work; // 工作单位

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getWork() {
        return work;
    }

    public void setWork(String work) {
        this.work = work;
    }
}
