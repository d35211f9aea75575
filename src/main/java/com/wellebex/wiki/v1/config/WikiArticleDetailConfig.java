package com.wellebex.wiki.v1.config;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.netbus.v1.response.wiki.WikiArticleDetailRes;
import com.wellebex.ui.textview.CustomTextView;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.Map;

public class WikiArticleDetailConfig {
    private WellebexBaseActivity context;
    private WikiArticleDetailRes articleInfo;
    /** 内容父容器 */
    private LinearLayout container;

    private int titleSize = 18;
    private int contentSize = 16;

    static {
        fixHelper.fixfunc(new int[]{6362, 6363, 6364, 6365, 6366});
    }

    static WellebexBaseActivity access$000(WikiArticleDetailConfig config) {
        return config.context;
    }

    public WikiArticleDetailConfig(WellebexBaseActivity context, LinearLayout container) {
        this.context = context;
        this.container = container;
    }

    public native void initArticleInfo();

    public native void initArticleInfo(WikiArticleDetailRes articleInfo);

    /** 设置百科字体的变化倍率 */
    public native void setDimenSuit(int percent);

    private native void addColumnInfoView(Map<String, String> columnMap, String boardName, int articleState);
    
    private native void addTextInfoView(String textTitle, String subTitle, String author, String articleUrl, String content, String articleUpdateTime);

    /** 内容中的图片监听器 */
    private class WikiContentImageLoadingListener implements ImageLoadingListener {

        private Html.ImageGetter imageGetter;
        private CustomTextView articleContentTextView;
        private String content;

        static {
            fixHelper.fixfunc(new int[]{5623, 5624, 5625, 5626});
        }

        public WikiContentImageLoadingListener(CustomTextView tv, String content, Html.ImageGetter imageGetter) {
            this.articleContentTextView = tv;
            this.content = content;
            this.imageGetter = imageGetter;
        }

        @Override
        public native void onLoadingCancelled(String imageUri, View view);

        @Override
        public native void onLoadingComplete(String imageUri, View view, Bitmap loadedImage);

        @Override
        public native void onLoadingFailed(String imageUri, View view, FailReason failReason);

        @Override
        public native void onLoadingStarted(String imageUri, View view);
    }

    private class WikiContentImageGetter implements Html.ImageGetter {
        private CustomTextView articleContentTextView;
        private String content;

        static {
            fixHelper.fixfunc(new int[]{2152, 1});
        }

        public WikiContentImageGetter(CustomTextView tv, String content) {
            this.articleContentTextView = tv;
            this.content = content;
        }

        @Override
        public native Drawable getDrawable(String source);
    }

}
