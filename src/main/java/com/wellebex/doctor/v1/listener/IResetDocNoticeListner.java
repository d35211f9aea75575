/*
 * Single query the detail page answers with its notice height.
 */
package com.wellebex.doctor.v1.listener;

/**
 * 医生/门诊详情页：停诊通知的高度（号源列表据此留出位置）
 */
public interface IResetDocNoticeListner {
    int getNoticeHeight();
}
