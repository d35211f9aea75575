package com.wellebex.message.v1.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.core.adapter.ViewHolderBase;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.Map;

public class NotificationNewsMsgViewHolder extends ViewHolderBase {
    private ImageLoadingListener imageLoadingListener;
    private LayoutInflater layoutInflater;
    private LinearLayout notifiMsgContainer;
    private TextView notifiMsgViewDate;
    private OnMessageItemClickListener messageItemClickListener;
    private DisplayImageOptions option;

    static {
        fixHelper.fixfunc(new int[]{733, 734, 735});
    }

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
    public native View createView(LayoutInflater layoutInflater);

    @Override
    public native void showData(int position, Object itemData, View convertView);
    public native void showData(int position, Map<String, Object> notificationNews, View convertView);

}
