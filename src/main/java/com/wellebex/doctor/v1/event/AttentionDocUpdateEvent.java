package com.wellebex.doctor.v1.event;

/**
 * 关注的医生有变化事件：我的医生列表重新加载
 */
public class AttentionDocUpdateEvent {
}
