package com.umeng.socialize.bean;

/** Stand-in for the Umeng social SDK's SHARE_MEDIA (share platforms): the Umeng SDK can't be had here. */
public enum SHARE_MEDIA {
    WEIXIN("微信"), WEIXIN_CIRCLE("朋友圈"), QQ("QQ"), QZONE("QQ空间"), SINA("新浪微博"), SMS("短信"), EMAIL("邮件");

    private final String name;

    SHARE_MEDIA(String name) {
        this.name = name;
    }

    /** 平台的中文名 */
    public String toString() {
        return name;
    }
}
