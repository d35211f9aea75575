/*
 * Builds an article detail page in code. initArticleInfo clears the container and appends
 * TextViews in order: board name, each column's bold title with its collapsible HTML body, then
 * title, optional subtitle, author/update line, HTML content and an optional linked URL. titleSize
 * and contentSize set the text sizes; setDimenSuit rescales them and rebuilds from the stored
 * article. Images in HTML go through WikiContentImageGetter: a bitmap already in the image
 * loader's memory cache is drawn, scaled to the container's inner width. Otherwise a load is
 * started, and on completion WikiContentImageLoadingListener re-renders the same HTML so the
 * getter finds the cached bitmap. loadingImages and failedImages are shared by every getter of one
 * instance.
 */
package com.wellebex.wiki.v1.config;

import android.text.TextUtils;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.widget.TextView;
import com.wellebex.R;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;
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

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class WikiArticleDetailConfig {
    /**
     * The activity used to create views and read strings and resources.
     */
    private WellebexBaseActivity context;
    /**
     * The last article shown. It is null until the one-argument initArticleInfo runs, so the
     * no-argument overload does nothing before then.
     */
    private WikiArticleDetailRes articleInfo;
    /** 内容父容器 */
    private LinearLayout container;

    /**
     * Sizes in sp. These defaults are the 100% values that setDimenSuit scales.
     */
    private int titleSize = 18;
    private int contentSize = 16;
    /** 内容中加载中、加载失败的图片地址 */
    private final Set<String> loadingImages = new HashSet<String>();
    /**
     * Failed URLs stay here for the life of this object, so getDrawable returns null for them
     * without requesting them again.
     */
    private final Set<String> failedImages = new HashSet<String>();

    static {
        fixHelper.fixfunc(new int[]{6362, 6363, 6364, 6365, 6366});
    }

    /**
     * Static accessor the image getter uses to reach the activity's resources.
     */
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
        // Removing every view first keeps repeated calls, such as from setDimenSuit, from stacking
        // a second copy of the page.
        container.removeAllViews();
        // The columns are added before the text block, so they appear above the article title. A
        // null state is passed as 0.
        addColumnInfoView(articleInfo.getColumnMap(), articleInfo.getBoardName(), articleInfo.getState() == null ? 0 : articleInfo.getState().intValue());
        addTextInfoView(articleInfo.getTitle(), articleInfo.getSubTitle(), articleInfo.getAuthor(), articleInfo.getUrl(),
                articleInfo.getContent(), articleInfo.getUpdateTime());
    }

    /** 设置百科字体的变化倍率 */
    public void setDimenSuit(int percent) {
        // Always scales from the fixed 18 and 16, so repeated calls don't compound. Example:
        // percent 120 gives round(21.6) = 22 and round(19.2) = 19; percent 100 restores 18 and 16.
        titleSize = Math.round(18f * percent / 100);
        contentSize = Math.round(16f * percent / 100);
        // Before any article is set, only the sizes change.
        initArticleInfo();
    }

    private void addColumnInfoView(Map<String, String> columnMap, String boardName, int articleState) {
        // 所属版面，其下各栏目：名称(点击展开/收起) + 内容
        addText(R.id.wikiDetailTvColumn, boardName == null ? "" : boardName, contentSize - 2, false);
        // Columns appear in whatever order the map's entrySet yields. Each body starts visible,
        // and the click closure toggles it.
        if (columnMap != null) {
            for (Map.Entry<String, String> entry : columnMap.entrySet()) {
                TextView titleView = addText(View.NO_ID, entry.getKey(), contentSize, true);
                TextView contentView = addHtml(View.NO_ID, entry.getValue(), contentSize);
                titleView.setOnClickListener(new WikiArticleDetailConfigClosure(this, contentView, titleView));
            }
        }
    }
    
    private void addTextInfoView(String textTitle, String subTitle, String author, String articleUrl, String content, String articleUpdateTime) {
        addText(R.id.wikiDetailTvTitle, textTitle, titleSize, true);
        if (!TextUtils.isEmpty(subTitle)) {
            addText(R.id.wikiDetailTvSubTitle, subTitle, contentSize, false);
        }
        // With both parts present the line reads author label + author, two spaces, update label +
        // time. With neither, an empty TextView is still added.
        String info = (TextUtils.isEmpty(author) ? "" : context.getString(R.string.wellebex_wiki_detail_author) + author + "  ")
                + (TextUtils.isEmpty(articleUpdateTime) ? "" : context.getString(R.string.wellebex_wiki_detail_update) + articleUpdateTime);
        addText(R.id.wikiDetailTvAuthor, info, contentSize - 2, false);
        // The content view is always added, even when content is null, because addHtml turns null
        // into an empty string.
        addHtml(R.id.wikiDetailTvContent, content, contentSize);
        if (!TextUtils.isEmpty(articleUrl)) {
            TextView urlView = addText(R.id.wikiDetailTvUrl, articleUrl, contentSize - 2, false);
            // Makes web addresses in the URL text tappable.
            Linkify.addLinks(urlView, Linkify.WEB_URLS);
        }
    }

    /** 加一段HTML，其中图片加载后显示 */
    private CustomTextView addHtml(int id, String content, int size) {
        CustomTextView textView = new CustomTextView(context);
        String html = content == null ? "" : content;
        // The getter keeps the same html string so the listener can re-apply it when an image
        // finishes loading.
        textView.setHtmlText(html, new WikiContentImageGetter(textView, html), null);
        return add(textView, id, size, false);
    }

    /** 加一行文字 */
    private TextView addText(int id, CharSequence text, int size, boolean bold) {
        TextView textView = new TextView(context);
        textView.setText(text);
        return add(textView, id, size, bold);
    }

    private <T extends TextView> T add(T textView, int id, int size, boolean bold) {
        // Column views get View.NO_ID, so only the fixed parts carry lookup ids. The paint fakes
        // bold, and each view gets 8 px of top and bottom padding.
        textView.setId(id);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        textView.getPaint().setFakeBoldText(bold);
        textView.setPadding(0, 8, 0, 8);
        // Views are appended in call order, which fixes the on-screen order.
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
        public void onLoadingCancelled(String imageUri, View view) {
            // A cancelled URL is not marked failed, so a later getDrawable call for it starts a
            // new load.
            loadingImages.remove(imageUri);
        }

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            // Re-rendering calls getDrawable for every image again. This one is now cached; others
            // still loading are skipped by the loadingImages check.
            loadingImages.remove(imageUri);
            // 图片已在缓存中，重新显示内容
            articleContentTextView.setHtmlText(content, imageGetter, null);
        }

        @Override
        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
            loadingImages.remove(imageUri);
            failedImages.add(imageUri);
        }

        @Override
        public void onLoadingStarted(String imageUri, View view) {
            // Marks the URL as in flight; getDrawable starts no second load while it is in this
            // set.
            loadingImages.add(imageUri);
        }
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
        public Drawable getDrawable(String source) {
            // Any cached size variant for this URI matches, and the first one is used.
            List<Bitmap> cached = MemoryCacheUtils.findCachedBitmapsForImageUri(source, ImageLoader.getInstance().getMemoryCache());
            if (cached.isEmpty()) {
                // 未加载：先加载，完成后重新显示；加载中或失败时为默认图
                if (!loadingImages.contains(source) && !failedImages.contains(source)) {
                    ImageLoader.getInstance().loadImage(source, new WikiContentImageLoadingListener(articleContentTextView, content, this));
                }
                // Null draws nothing for this source until a later re-render finds it cached.
                return null;
            }
            Bitmap bitmap = cached.get(0);
            Drawable drawable = new BitmapDrawable(access$000(WikiArticleDetailConfig.this).getResources(), bitmap);
            int width = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
            // Example: a 1080 px container with 40 px padding on each side gives 1000. A 2000x1000
            // bitmap scales by 0.5 to 1000x500, while a 600 px wide one keeps scale 1. Before
            // layout the width is 0 or less, so images keep their own size.
            float scale = width > 0 && bitmap.getWidth() > width ? (float) width / bitmap.getWidth() : 1f;
            drawable.setBounds(0, 0, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale));
            return drawable;
        }
    }

}
