/*
 * Implemented by QueueListActivity. QueueListItemHolder calls one of the two methods on each
 * reminder button click.
 */
package com.wellebex.queue.v1.listener;

/**
 * 排队状态改变：添加、取消过号提醒
 */
public interface IQueueStatusChangeListener {
    void delQueue(String queueNumber, String queueOrg);

    void addQueue(String queueNumber, String queueOrg, int queueAuth);
}
