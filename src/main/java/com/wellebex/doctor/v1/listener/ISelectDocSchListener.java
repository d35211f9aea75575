/*
 * Callback that receives the schedule row a user picked, together with a date string;
 * DocSchListViewHolder passes the row's getSchDate() as that string.
 */
package com.wellebex.doctor.v1.listener;

import com.wellebex.netbus.v1.response.schedule.ScheduleListRes;

/**
 * 排班选择监听：选中一个排班（sourceDatetime 为就诊日期）后加载其号源时段
 */
public interface ISelectDocSchListener {
    void onSelectDocSch(ScheduleListRes schedule, String sourceDatetime);
}
