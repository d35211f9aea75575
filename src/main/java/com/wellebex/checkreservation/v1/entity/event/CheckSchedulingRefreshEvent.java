package com.wellebex.checkreservation.v1.entity.event;

/**
 * 检查预约已提交：刷新可预约的检查项目
 */
public class CheckSchedulingRefreshEvent {
}
