/*
 * Callbacks for actions on a registration order. Most of them take the order's regId. onComplaint
 * takes boxed Long ids that may be null, and onCancel and onReOrder also pass names and times as
 * strings.
 */
package com.wellebex.register.v1.listener;

/**
 * 挂号订单操作（开具证明、支付、删除、退号、投诉、评价、重新预约）
 */
public interface IReservationOperateListener {
    void onCertificate();

    void onPay(long regId);

    void onDelete(long regId);

    void onCancel(long regId, long patId, boolean hasPayed, String docName, String offName, String patName, String orderTime, Integer regType);

    void onComplaint(Long regId, Long patId, Long clinicId);

    void onEvaluate(long regId, long doctorId);

    void onReOrder(long deptId, String deptName, long doctorId, long patId, String patName, boolean displayOff);
}
