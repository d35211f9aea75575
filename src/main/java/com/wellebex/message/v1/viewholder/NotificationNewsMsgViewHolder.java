/*
 * Row holder for news messages. Each row lists a head article, which is the message itself,
 * followed by any entries in its articles list. createView stores the inflater and container, and
 * showData rebuilds the container's children from the item map every time. Each article view
 * carries its url in its tag. Clicks hand that tag to the OnMessageItemClickListener given at
 * construction, through the two click classes and access$000.
 */
package com.wellebex.message.v1.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.core.adapter.ViewHolderBase;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.wellebex.R;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NotificationNewsMsgViewHolder extends ViewHolderBase {
    private ImageLoadingListener imageLoadingListener;
    /**
     * Kept from createView because showData inflates the article views with it, so createView must
     * run first.
     */
    private LayoutInflater layoutInflater;
    private LinearLayout notifiMsgContainer;
    private TextView notifiMsgViewDate;
    private OnMessageItemClickListener messageItemClickListener;
    private DisplayImageOptions option;

    static {
        fixHelper.fixfunc(new int[]{733, 734, 735});
    }

    /**
     * Receives the url of the clicked article, which can be null.
     */
    public interface OnMessageItemClickListener {
        void onReadAll(String id);
    }

    static OnMessageItemClickListener access$000(NotificationNewsMsgViewHolder holder) {
        return holder.messageItemClickListener;
    }

    public NotificationNewsMsgViewHolder(DisplayImageOptions option, ImageLoadingListener imageLoadingListener, OnMessageItemClickListener messageItemClickListener) {
        this.option = option;
        this.imageLoadingListener = imageLoadingListener;
        this.messageItemClickListener = messageItemClickListener;
    }

    @Override
    public View createView(LayoutInflater layoutInflater) {
        this.layoutInflater = layoutInflater;
        View view = layoutInflater.inflate(R.layout.message_item_news, null);
        notifiMsgViewDate = (TextView) view.findViewById(R.id.notifiMsgViewDate);
        notifiMsgContainer = (LinearLayout) view.findViewById(R.id.notifiMsgContainer);
        return view;
    }

    @Override
    public void showData(int position, Object itemData, View convertView) {
        showData(position, (Map<String, Object>) itemData, convertView);
    }
    public void showData(int position, Map<String, Object> notificationNews, View convertView) {
        //头条(大图)在前，其余文章(小图)在后；点击打开文章页
        setContent(notifiMsgViewDate, (String) notificationNews.get("time"));
        // A recycled row still holds the previous item's articles, so they are cleared before
        // rebuilding.
        notifiMsgContainer.removeAllViews();
        List<Map<String, Object>> articles = new ArrayList<Map<String, Object>>();
        articles.add(notificationNews);
        if (notificationNews.get("articles") instanceof List) {
            // An articles value that is not a list is ignored, leaving only the head.
            articles.addAll((List<Map<String, Object>>) notificationNews.get("articles"));
        }
        for (int i = 0; i < articles.size(); i++) {
            // Index 0 uses the head layout and the others use the sub layout. Inflating against
            // the container without attaching takes layout params from it, and addView attaches
            // the view later.
            View item = layoutInflater.inflate(i == 0 ? R.layout.message_item_news_head : R.layout.message_item_news_sub, notifiMsgContainer, false);
            setContent((TextView) item.findViewById(R.id.notifiMsgViewTitle), (String) articles.get(i).get("title"));
            setContent((TextView) item.findViewById(R.id.notifiMsgViewContent), (String) articles.get(i).get("content"));
            ImageLoader.getInstance().displayImage((String) articles.get(i).get("pic"), (ImageView) item.findViewById(R.id.notifiMsgViewPic), option, imageLoadingListener);
            item.setTag(articles.get(i).get("url"));
            if (i == 0) {
                // The more marker shows only on the head, and only when the head has a url.
                item.findViewById(R.id.notifiMsgViewMore).setVisibility(item.getTag() == null ? View.GONE : View.VISIBLE);
            }
            // The head and the other articles get different click classes, but both pass the tag
            // to the same listener.
            item.setOnClickListener(i == 0 ? new NotificationNewsMsgViewHolderClosure(this) : new NotificationNewsMsgViewHolderClosure2(this));
            notifiMsgContainer.addView(item);
        }
    }

}
