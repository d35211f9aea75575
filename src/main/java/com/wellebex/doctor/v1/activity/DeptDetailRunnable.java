/*
 * Posted by the clinic page after it builds its fragments. When it runs, it measures the header
 * and notice heights and sizes the schedule container.
 */
package com.wellebex.doctor.v1.activity;

import com.ali.fixHelper;

/**
 * 更新布局的Runnable
 */

class DeptDetailRunnable implements Runnable {
    final DeptDetailActivity outer;

    static {
        fixHelper.fixfunc(new int[]{7168, 1});
    }

DeptDetailRunnable(DeptDetailActivity outer){this.outer=outer;}
    @Override
    public void run() {
        DeptDetailActivity.access$300(outer);// 科室信息与号源建好后量高度
    }
}
