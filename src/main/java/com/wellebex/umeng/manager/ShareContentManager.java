/*
 * Stores title, text and link, and starts a Umeng ShareAction for whichever platform is clicked.
 * Each share outcome becomes a ShareResultEvent on the default EventBus. setShareContent should be
 * called before any click; otherwise null title, text and link are passed to the action.
 */
package com.wellebex.umeng.manager;

import android.app.Activity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.wellebex.umeng.event.ShareResultEvent;
import com.wellebex.umeng.listener.IShareItemClickListener;

import de.greenrobot.event.EventBus;

/**
 * 分享内容管理: 保存要分享的标题、内容、链接, 点击分享面板的平台时经友盟分享, 结果以 ShareResultEvent 通知
 */
public class ShareContentManager implements IShareItemClickListener, ShareAction.UMShareListener {
    private final Activity activity;
    private String title;
    private String content;
    private String url;

    public ShareContentManager(Activity activity) {
        this.activity = activity;
    }

    /** 设置分享内容 */
    public void setShareContent(String title, String content, String url) {
        this.title = title;
        this.content = content;
        this.url = url;
    }

    @Override
    public void onShareItemClick(SHARE_MEDIA platform) {
        // Registers this object as the callback, so the outcome arrives at onResult, onError or
        // onCancel below.
        new ShareAction(activity).setPlatform(platform).withTitle(title).withText(content).withTargetUrl(url).setCallback(this).share();
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        EventBus.getDefault().post(new ShareResultEvent(true, platform));
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        // Error and cancel both post false with the platform; only onResult posts true.
        EventBus.getDefault().post(new ShareResultEvent(false, platform));
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        EventBus.getDefault().post(new ShareResultEvent(false, platform));
    }
}
