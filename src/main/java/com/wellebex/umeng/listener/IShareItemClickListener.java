/*
 * Callback that receives the SHARE_MEDIA platform chosen on the share panel.
 */
package com.wellebex.umeng.listener;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 分享面板的平台被点击
 */
public interface IShareItemClickListener {
    void onShareItemClick(SHARE_MEDIA platform);
}
