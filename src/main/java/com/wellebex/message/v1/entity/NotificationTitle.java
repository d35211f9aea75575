/*
 * Header for a message contact; its four fields mirror NotificationContactDB's identity, name,
 * logo and fragment class, and saveNotificationContactInfo takes it as input.
 */
package com.wellebex.message.v1.entity;

/**
 * 消息联系人的抬头：身份标识(如广播角色 Hos/News)、名称、头像、消息列表页面
 */
public class NotificationTitle {
    private String dentity;
    private String name;
    private String logo;
    private String fragmentClass;

    public NotificationTitle(String dentity, String name, String logo, String fragmentClass) {
        this.dentity = dentity;
        this.name = name;
        this.logo = logo;
        this.fragmentClass = fragmentClass;
    }

    public String getDentity() { return dentity; }

    public String getName() { return name; }

    public String getLogo() { return logo; }

    public String getFragmentClass() { return fragmentClass; }
}
