/*
 * News variant of the message list built on MessageBaseFragment. It trims each row's time to its
 * first 10 characters, returns no row click listener, and supplies NotificationNewsMsgViewHolder
 * instances built from its own image options, image loading listener and read-all listener. Image
 * and link handling match MessageHosFragment: placeholders centered, loaded images cropped to
 * fill, and a non-empty read-all link opens StatementActivity titled from the host activity's
 * title extra.
 */
package com.wellebex.message.v1.fragment;

import android.graphics.Bitmap;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.menu.v1.activity.StatementActivity;
import com.wellebex.menu.v1.contants.MenuContants;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.message.v1.entity.db.NotificationMsgDB;
import com.wellebex.message.v1.fragment.base.MessageBaseFragment;
import com.wellebex.message.v1.viewholder.NotificationNewsMsgViewHolder;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.List;
import java.util.Map;

public class MessageNewsFragment extends MessageBaseFragment {

    // registers the native method bodies
    static {
        fixHelper.fixfunc(new int[]{7855, 7856, 7857});
    }

    /**
     * Static bridge that gives the anonymous read-all listener the parent activity.
     */
    static WellebexBaseActivity access$000(MessageNewsFragment fragment) {
        return fragment.mParent;
    }

    /**
     * Rows come from the base parser. A time longer than 10 characters keeps its first 10, so a
     * 19-character yyyy-MM-dd HH:mm:ss value keeps yyyy-MM-dd. Shorter values stay as they are,
     * and a missing time becomes the text null through String.valueOf.
     */
    @Override
    protected List<Map<String, Object>> parseNotificationMsg(List<NotificationMsgDB> notificationList) {
        //资讯卡片只显示日期
        List<Map<String, Object>> news = super.parseNotificationMsg(notificationList);
        for (Map<String, Object> item : news) {
            String time = String.valueOf(item.get("time"));
            item.put("time", time.length() > 10 ? time.substring(0, 10) : time);
        }
        return news;
    }

    @Override
    public AdapterView.OnItemClickListener getOnItemClickListener() {
        //点击由卡片里的各篇文章自己处理
        return null;
    }

    @Override
    public ViewHolderBase<Map<String, Object>> getNotificationViewHolder() {
        // A new holder per call, all sharing the option, imageLoadingListener and
        // messItemClickListener fields below.
        return new NotificationNewsMsgViewHolder(option, imageLoadingListener, messItemClickListener);
    }

    /**
     * Same settings as MessageHosFragment: RGB_565 bitmaps, exact scaling, loading and null
     * placeholders, memory and disk caching.
     */
    DisplayImageOptions option = new DisplayImageOptions.Builder()
            .bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.EXACTLY)
            .showImageOnLoading(R.drawable.wellebex_app_big_image_loading)
            .showImageForEmptyUri(R.drawable.wellebex_app_big_image_null)
            .showImageOnFail(R.drawable.wellebex_app_big_image_null)
            .cacheInMemory(true).cacheOnDisk(true).build();

    /**
     * CENTER_INSIDE keeps placeholders and failed images centered; a completed load switches to
     * CENTER_CROP.
     */
    private ImageLoadingListener imageLoadingListener = new ImageLoadingListener() {
        static {
            fixHelper.fixfunc(new int[]{8824, 8825, 8826, 8827});
        }

        @Override
        public void onLoadingCancelled(String s, View v) {
            ((ImageView) v).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            //图片铺满，占位图居中
            ((ImageView) view).setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        @Override
        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
            ((ImageView) view).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }

        @Override
        public void onLoadingStarted(String s, View v) {
            ((ImageView) v).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }
    };

    /**
     * Receives the link of the article tapped in a card; a non-empty link opens StatementActivity
     * with that URL and the host activity's title.
     */
    NotificationNewsMsgViewHolder.OnMessageItemClickListener messItemClickListener = new NotificationNewsMsgViewHolder.OnMessageItemClickListener() {
        static {
            fixHelper.fixfunc(new int[]{8837, 1});
        }

        @Override
        public void onReadAll(String report) {
            //打开文章页(没有链接的消息只在列表里看)
            if (report != null && !report.isEmpty()) {
                MessageNewsFragment.access$000(MessageNewsFragment.this).startActivity(new Intent(MessageNewsFragment.access$000(MessageNewsFragment.this), StatementActivity.class)
                        .putExtra(MenuContants.BUNDLE_DATA_MENU_STATEMENT_TITLE, MessageNewsFragment.access$000(MessageNewsFragment.this).getIntent().getStringExtra("title"))
                        .putExtra(MenuContants.BUNDLE_DATA_MENU_STATEMENT_URL, report));
            }
        }
    };
}
