/*
 * A check item recommended for a pregnancy week; it holds only the item's name.
 */
package com.wellebex.netbus.v1.response.gravida;

/**
 * 孕周推荐的检查项
 */
public class CheckResponse {

    private String hcCheckName; //检查项名称

    public String getHcCheckName() {
        return hcCheckName;
    }

    public void setHcCheckName(String hcCheckName) {
        this.hcCheckName = hcCheckName;
    }
}
