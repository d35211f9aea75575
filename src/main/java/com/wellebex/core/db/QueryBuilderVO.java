/*
 * Plain holder describing a database query: the entity class (the table), a flag saying whether
 * conditions apply, the comparison type, and two arrays read pairwise by index. whereField[i] is
 * compared with whereValue[i].
 */
package com.wellebex.core.db;

/**
 * 数据库查询条件：查询的实体类，以及 whereField[i] (type) whereValue[i] 的与条件
 */
public class QueryBuilderVO {

    private Class<?> queryBean; //查询的实体类(表)
    private boolean whereType; //是否带查询条件
    /**
     * Defaults to EQ, the only WhereType constant.
     */
    private WhereType type = WhereType.EQ;
    private String[] whereField;
    private Object[] whereValue;

    public Class<?> getQueryBean() {
        return queryBean;
    }

    public void setQueryBean(Class<?> queryBean) {
        this.queryBean = queryBean;
    }

    public boolean isWhereType() {
        return whereType;
    }

    public void setWhereType(boolean whereType) {
        this.whereType = whereType;
    }

    public WhereType getType() {
        return type;
    }

    public void setType(WhereType type) {
        this.type = type;
    }

    public String[] getWhereField() {
        return whereField;
    }

    public void setWhereField(String[] whereField) {
        this.whereField = whereField;
    }

    public Object[] getWhereValue() {
        return whereValue;
    }

    public void setWhereValue(Object[] whereValue) {
        this.whereValue = whereValue;
    }
}
