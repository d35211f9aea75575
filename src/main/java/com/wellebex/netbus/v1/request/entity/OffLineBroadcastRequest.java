/*
 * Carries an offline broadcast's target role and comma-separated user ids, both kept as strings.
 */
package com.wellebex.netbus.v1.request.entity;

public class OffLineBroadcastRequest {
    //发送对象角色类型，例如：Hos
    private String role;
    //用户id组，多个id以英文逗号隔开，如：11,22,33
    private String ids;

    public String getRole() {
        return role;
    }

    /**
     * Stores the enum constant's name, e.g. Hos; passing null throws NullPointerException.
     */
    public void setRole(BroadcastRole role) {
        this.role = role.toString();
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public enum BroadcastRole{Hos,News};
}
