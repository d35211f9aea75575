package com.wellebex.doctor.v1.event;

/**
 * 取消关注医生事件：医生主页的关注数减一
 */
public class AttentionDocNumEvent {
}
