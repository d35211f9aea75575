package com.tencent.mm.sdk.modelbase;

/** Stand-in for the WeChat SDK's BaseReq (com.tencent.mm.sdk): the WeChat app can't be had here. */
public abstract class BaseReq {
    public String transaction;
    public String openId;

    public abstract int getType();
}
