package com.wellebex.message.v1.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.core.adapter.ViewHolderBase;

import java.util.Map;

public class NotificationSysMsgViewHolder extends ViewHolderBase {
    private WebView notifiMsgViewContent;
    private TextView notifiMsgViewDate;
    private TextView notifiMsgViewDay;
    private View notifiMsgViewMore;
    private TextView notifiMsgViewTitle;
    private WebViewClient webViewClient;

    static {
        fixHelper.fixfunc(new int[]{8353, 8354, 8355});
    }

    public NotificationSysMsgViewHolder(WebViewClient webViewClient) {
        this.webViewClient = webViewClient;
    }

    @Override
    public native View createView(LayoutInflater layoutInflater);

    @Override
    public native void showData(int position, Object itemData, View convertView);

    public native void showData(int position, Map<String, Object> notificationMsg, View convertView);
}
