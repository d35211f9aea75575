package com.wellebex.wiki.v1.config;

import android.text.TextUtils;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.widget.TextView;
import com.wellebex.R;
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

    public void initArticleInfo() {
        if (articleInfo != null) {
            initArticleInfo(articleInfo);
        }
    }

    public void initArticleInfo(WikiArticleDetailRes articleInfo) {
        this.articleInfo = articleInfo;
        container.removeAllViews();
        addColumnInfoView(articleInfo.getColumnMap(), articleInfo.getBoardName(), articleInfo.getState() == null ? 0 : articleInfo.getState().intValue());
        addTextInfoView(articleInfo.getTitle(), articleInfo.getSubTitle(), articleInfo.getAuthor(), articleInfo.getUrl(),
                articleInfo.getContent(), articleInfo.getUpdateTime());
    }

    /** 设置百科字体的变化倍率 */
    public void setDimenSuit(int percent) {
        titleSize = Math.round(18f * percent / 100);
        contentSize = Math.round(16f * percent / 100);
        initArticleInfo();
    }

    private void addColumnInfoView(Map<String, String> columnMap, String boardName, int articleState) {
        // 所属版面及栏目：版面 · 名称:值
        StringBuilder column = new StringBuilder(boardName == null ? "" : boardName);
        if (columnMap != null) {
            for (Map.Entry<String, String> entry : columnMap.entrySet()) {
                column.append(column.length() > 0 ? " · " : "").append(entry.getKey()).append("：").append(entry.getValue());
            }
        }
        addText(R.id.wikiDetailTvColumn, column, contentSize - 2, false);
    }
    
    private void addTextInfoView(String textTitle, String subTitle, String author, String articleUrl, String content, String articleUpdateTime) {
        addText(R.id.wikiDetailTvTitle, textTitle, titleSize, true);
        if (!TextUtils.isEmpty(subTitle)) {
            addText(R.id.wikiDetailTvSubTitle, subTitle, contentSize, false);
        }
        String info = (TextUtils.isEmpty(author) ? "" : context.getString(R.string.wellebex_wiki_detail_author) + author + "  ")
                + (TextUtils.isEmpty(articleUpdateTime) ? "" : context.getString(R.string.wellebex_wiki_detail_update) + articleUpdateTime);
        addText(R.id.wikiDetailTvAuthor, info, contentSize - 2, false);
        addText(R.id.wikiDetailTvContent, Html.fromHtml(content == null ? "" : content), contentSize, false);
        if (!TextUtils.isEmpty(articleUrl)) {
            TextView urlView = addText(R.id.wikiDetailTvUrl, articleUrl, contentSize - 2, false);
            Linkify.addLinks(urlView, Linkify.WEB_URLS);
        }
    }

    /** 加一行文字 */
    private TextView addText(int id, CharSequence text, int size, boolean bold) {
        TextView textView = new TextView(context);
        textView.setId(id);
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        textView.getPaint().setFakeBoldText(bold);
        textView.setPadding(0, 8, 0, 8);
        container.addView(textView);
        return textView;
    }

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
