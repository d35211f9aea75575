package com.wellebex.message.v1.entity.event;

/**
 * 收到(或读过)消息后发出的事件：联系人列表与消息列表刷新
 */
public class NotificationEvent {
}
