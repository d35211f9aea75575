/*
 * Carries the server's reply to an equipment upload: an error code and a message, the device's
 * unique code and a time lag value, all kept as strings.
 */
package com.wellebex.netbus.v1.response.user;

/**
 * 设备信息上传结果: errorNo为"0000"时成功, 带回设备唯一码和与服务器的时间差.
 */
public class UserEquipmentRes {
    private String errorNo;
    private String message;
    private String uniCode;
    /**
     * Kept as a string, so callers must parse it before using it in any arithmetic.
     */
    private String timelag;

    public String getErrorNo() {
        return errorNo;
    }

    public void setErrorNo(String errorNo) {
        this.errorNo = errorNo;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getUniCode() {
        return uniCode;
    }

    public void setUniCode(String uniCode) {
        this.uniCode = uniCode;
    }

    public String getTimelag() {
        return timelag;
    }

    public void setTimelag(String timelag) {
        this.timelag = timelag;
    }
}
