/*
 * Request body that carries the doctor id for follow-status, follow and unfollow calls.
 */
package com.wellebex.netbus.v1.request.hos;

/**
 * 医生关注请求参数（查询关注状态、关注、取消关注）
 */
public class HosDocFollowReq {
    private long docId;

    public HosDocFollowReq(long docId) {
        this.docId = docId;
    }

    public long getDocId() {
        return docId;
    }
}
