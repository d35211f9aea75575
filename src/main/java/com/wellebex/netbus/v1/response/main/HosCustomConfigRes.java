/*
 * Carries one hospital-specific constant as a value and display text pair, kept in private fields
 * reached only through the getters and setters.
 */
package com.wellebex.netbus.v1.response.main;

/**
 * 三方医院常量反参
 */
public class HosCustomConfigRes {

    /**
     * 常量值
     */
    private String cateValue;

    /**
     * 常量名称
     */
    private String cateTxt;

    public String getCateValue() {
        return cateValue;
    }

    public void setCateValue(String cateValue) {
        this.cateValue = cateValue;
    }

    public String getCateTxt() {
        return cateTxt;
    }

    public void setCateTxt(String cateTxt) {
        this.cateTxt = cateTxt;
    }
}
