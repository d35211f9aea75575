/*
 * Pairs a schedule-type filter value with its display name; a null value stands for the "all"
 * option, with no isExpert filter.
 */
package com.wellebex.office.v1.entity;

/**
 * 号别筛选项：value 为查询的 isExpert（null 为全部），name 为显示名称
 */
public class ScheduleTypeEntity {
    private Integer value;
    private String name;

    public ScheduleTypeEntity(Integer value, String name) {
        this.value = value;
        this.name = name;
    }

    public Integer getValue() { return value; }
    public String getName() { return name; }
}
