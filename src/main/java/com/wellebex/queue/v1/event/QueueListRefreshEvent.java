package com.wellebex.queue.v1.event;

/**
 * 刷新排队列表
 */
public class QueueListRefreshEvent {
}
