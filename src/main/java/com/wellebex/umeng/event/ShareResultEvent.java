/*
 * Plain event object that carries whether a share succeeded and on which platform. The WeChat
 * callback activity posts it through EventBus so that a share page can react.
 */
package com.wellebex.umeng.event;

import com.ali.fixHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareResultEvent {
    private boolean isSuccess;
    private SHARE_MEDIA platform;

    static {
        fixHelper.fixfunc(new int[]{1361, 1362});
    }

    /**
     * The no-arg constructor leaves isSuccess false and platform null until the setters are
     * called.
     */
    public ShareResultEvent() {
    }

    public ShareResultEvent(boolean isSuccess, SHARE_MEDIA platform) {
        this.isSuccess = isSuccess;
        this.platform = platform;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public void setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
    }
}
