/*
 * Carries two nullable Integer counts for a user; a count never set reads back as null, not zero,
 * so callers must check before unboxing.
 */
package com.wellebex.netbus.v1.response.system;

/**
 * 用户扩展资料响应类
 */
public class UserExtraInfoRes {

    private Integer patNum; //就诊人数量
    private Integer storeupDocNum; //关注医生数量

    public Integer getPatNum() {
        return patNum;
    }

    public Integer getStoreupDocNum() {
        return storeupDocNum;
    }

    public void setPatNum(Integer patNum) {
        this.patNum = patNum;
    }

    public void setStoreupDocNum(Integer storeupDocNum) {
        this.storeupDocNum = storeupDocNum;
    }
}
