/*
 * Ends the health-tip list's loading state when run by calling the helper's onLoadFinish, which
 * reaches MainFragment.onListViewLoadFinish through the weak handler. It does nothing before
 * initLayout has created the helper.
 */
package com.wellebex.main.v1.fragment;

/**
 * 结束健康微讯列表的加载状态
 */
class MainFragmentClosure implements Runnable {

    /**
     * outer指向当前对象外部的一个类
     * 用于调用外部类的非静态方法（包括非静态变量）
     */
    private final MainFragment outer;

    MainFragmentClosure(MainFragment mainFragment) {
        this.outer = mainFragment;
    }

    @Override
    public void run() {
        HealthTipFragment healthTipHelper = MainFragment.access$000(outer);
        if (healthTipHelper != null) {
            healthTipHelper.onLoadFinish();
        }
    }
}
