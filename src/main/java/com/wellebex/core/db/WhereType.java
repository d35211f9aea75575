/*
 * Comparison types for query conditions. Each one carries its SQL fragment with a placeholder, for
 * example EQ with "=?".
 */
package com.wellebex.core.db;

/**
 * 数据库查询条件类型
 */
public enum WhereType {
    EQ("=?"); //等于

    private final String sql;

    WhereType(String sql) {
        this.sql = sql;
    }

    public String getSql() {
        return sql;
    }
}
