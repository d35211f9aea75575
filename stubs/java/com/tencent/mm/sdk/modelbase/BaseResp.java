package com.tencent.mm.sdk.modelbase;

/** Stand-in for the WeChat SDK's BaseResp (com.tencent.mm.sdk): the WeChat app can't be had here. */
public abstract class BaseResp {
    public int errCode;
    public String errStr;
    public String transaction;
    public String openId;

    public abstract int getType();

    /** 结果码 */
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_COMM = -1;
        int ERR_USER_CANCEL = -2;
    }
}
