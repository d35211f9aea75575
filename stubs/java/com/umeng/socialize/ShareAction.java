/*
 * Chained setters collect a title, text and link; share() opens the system SMS or mail composer
 * for those two platforms and calls onResult once it is started, while any other platform gets
 * only onError.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Stand-in for the Umeng social SDK's ShareAction (one share to one platform): the Umeng SDK and the platform
 * apps can't be had here. SMS and e-mail go to the system's own apps; the other platforms answer onError ("未安装").
 */
public class ShareAction {
    /** 分享结果回调 */
    public interface UMShareListener {
        void onResult(SHARE_MEDIA platform);

        void onError(SHARE_MEDIA platform, Throwable t);

        void onCancel(SHARE_MEDIA platform);
    }

    private final Activity activity;
    private SHARE_MEDIA platform;
    private String title = "", text = "", targetUrl = "";
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withTitle(String title) {
        this.title = title == null ? "" : title;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text == null ? "" : text;
        return this;
    }

    public ShareAction withTargetUrl(String url) {
        this.targetUrl = url == null ? "" : url;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        String body = title + "\n" + text + "\n" + targetUrl;
        if (platform == SHARE_MEDIA.SMS || platform == SHARE_MEDIA.EMAIL) {
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(platform == SHARE_MEDIA.SMS ? "smsto:" : "mailto:"))
                    .putExtra("sms_body", body).putExtra(Intent.EXTRA_SUBJECT, title).putExtra(Intent.EXTRA_TEXT, body);
            activity.startActivity(intent);
            if (listener != null) listener.onResult(platform);
        } else if (listener != null) {
            listener.onError(platform, new IllegalStateException(platform + "未安装"));
        }
    }
}
