/*
 * Callback pair that brackets a home-page refresh: one call when it starts and one when it ends.
 */
package com.wellebex.main.v1.listener;

/**
 * 描述：首页刷新时通知导航等子界面重新加载
 */
public interface NaviItemOnRefreshListener {
    void onRefreshStart();

    void onRefreshEnd();
}
