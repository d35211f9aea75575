package com.wellebex.gravida.v1.listener;

/**
 * 日期选择框的结果
 */
public interface IGravidaDateFillterListener {
    /**
     * @return 日期可用时为true(关闭选择框)
     */
    boolean onDateSelectResult(String date, String fromAge, String fromWeek);
}
