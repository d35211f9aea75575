/*
 * Drives the side menu drawer. The menu fragment transaction is committed the first time the
 * drawer starts to move or opens. While the drawer slides, the toolbar colour is blended between
 * two colours. The end-side drawer is unlocked once opened and locked closed once shut.
 */
package com.wellebex.main.v1.listener;

import android.graphics.Color;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;

/**
 * 描述：侧边菜单的抽屉监听。首次滑出时才提交菜单fragment；滑动中Toolbar颜色由toolbarColor渐变为statusColor
 */
public class MenuDrawerLayoutDrawerListener implements DrawerLayout.DrawerListener {

    private Toolbar toolbar;
    private int toolbarColor;
    private int statusColor;
    private DrawerLayout drawerLayout;
    /** 菜单fragment的事务，提交后置空 */
    private FragmentTransaction transaction;

    public MenuDrawerLayoutDrawerListener(Toolbar toolbar, int toolbarColor, int statusColor, DrawerLayout drawerLayout, FragmentTransaction transaction) {
        this.toolbar = toolbar;
        this.toolbarColor = toolbarColor;
        this.statusColor = statusColor;
        this.drawerLayout = drawerLayout;
        this.transaction = transaction;
    }

    /**
     * After the first commit the field is null, so later drawer events skip it;
     * commitAllowingStateLoss lets the commit run even after the activity state has been saved.
     */
    private void commitMenu() {
        if (transaction != null) {
            transaction.commitAllowingStateLoss();
            transaction = null;
        }
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        commitMenu();
        // Each channel is blended on its own: red going from 0 to 200 at offset 0.5 gives 100.
        // Color.rgb always sets full alpha, so the toolbar stays opaque.
        toolbar.setBackgroundColor(Color.rgb(blend(Color.red(toolbarColor), Color.red(statusColor), slideOffset),
                blend(Color.green(toolbarColor), Color.green(statusColor), slideOffset),
                blend(Color.blue(toolbarColor), Color.blue(statusColor), slideOffset)));
    }

    private static int blend(int from, int to, float offset) {
        // The cast truncates toward zero, so a blend such as 100.7 becomes 100.
        return (int) (from + (to - from) * offset);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        commitMenu();
        toolbar.setBackgroundColor(statusColor);
        // 打开后允许手势关闭
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.END);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        toolbar.setBackgroundColor(toolbarColor);
        // Locking closed on the end side keeps the drawer from being swiped open while it is shut.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.END);
    }

    @Override
    public void onDrawerStateChanged(int newState) {
        if (newState != 0) {// 不是STATE_IDLE：开始拖动或滑动
            commitMenu();
        }
    }
}
