/*
 * Holds one entry for an app-configured confirmation popup: a constant name, its value and a note.
 */
package com.wellebex.netbus.v1.response.menu;

/**
 * 应用配置询问弹窗配置
 */
public class CallPhoneMsgRes {

    /**
     * 常量名称
     */
    private String cateTxt;

    /**
     * 常量值
     */
    private String cateValue;

    /**
     * 备注
     */
    private String meno;

    /**
     * toString yields only cateValue, so concatenating or displaying this object shows just the
     * value, and prints null when it is unset.
     */
    @Override
    public String toString() {
        return this.cateValue;
    }

    public String getCateTxt() {
        return cateTxt;
    }

    public void setCateTxt(String cateTxt) {
        this.cateTxt = cateTxt;
    }

    public String getCateValue() {
        return cateValue;
    }

    public void setCateValue(String cateValue) {
        this.cateValue = cateValue;
    }

    public String getMeno() {
        return meno;
    }

    public void setMeno(String meno) {
        this.meno = meno;
    }
}
