/*
 * Callback from a date-range picker. Its boolean result decides whether the dialog closes.
 */
package com.wellebex.diseasedatabase.v1.listener;

/** 日期选择结果：起止日期(yyyy-MM-dd)及计时单位；返回false时对话框不关闭 */
public interface IAllearyDateFillterListener {
    boolean onDateSelectResult(String startDate, String endDate, String countingUnitTpe);
}
