/*
 * Two choices for the share panel: use its default platform set, or use an explicit list of
 * SHARE_MEDIA values.
 */
package com.wellebex.umeng.listener;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 分享面板: 使用默认平台或指定平台
 */
public interface IShareContentListener {
    void useDefaultPlatorms();

    void usePlatforms(SHARE_MEDIA... platformList);
}
