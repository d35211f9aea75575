/*
 * Represents one system configuration entry: a hosId, the module and channel it belongs to, a
 * display name, the paramcode key and its value. All six fields are Strings kept as given, so
 * hosId is a String here, while MessageMyDocRes uses a Long.
 */
package com.wellebex.netbus.v1.response.main;

/**
 * 系统配置信息反参
 */
public class SysConfigRes {

    /**
     * ID
     */
    protected String hosId;

    /**
     * 归属业务
     */
    protected String module;

    /**
     * 渠道
     */
    protected String channel;

    /**
     * 配置项名称
     */
    protected String name;

    /**
     * 配置项
     */
    protected String paramcode;

    /**
     * 配置项内容
     */
    protected String value;

    public String getHosId() {
        return hosId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParamcode() {
        return paramcode;
    }

    public void setParamcode(String paramcode) {
        this.paramcode = paramcode;
    }

    /**
     * value is returned raw; any conversion to a number or flag falls to the caller.
     */
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
