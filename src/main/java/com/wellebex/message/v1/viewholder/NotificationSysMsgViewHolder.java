/*
 * Row holder for system messages. createView inflates message_item_sys, keeps its title, day,
 * time, more marker and WebView, and gives the WebView the client passed in. showData then fills
 * these from a message map, splitting the time text into a day part and a clock part and rendering
 * the content as HTML.
 */
package com.wellebex.message.v1.viewholder;

import com.wellebex.R;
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
    /**
     * Set on each row's WebView in createView; MessageSysFragment passes one shared instance.
     */
    private WebViewClient webViewClient;

    static {
        fixHelper.fixfunc(new int[]{8353, 8354, 8355});
    }

    public NotificationSysMsgViewHolder(WebViewClient webViewClient) {
        this.webViewClient = webViewClient;
    }

    @Override
    public View createView(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.message_item_sys, null);
        notifiMsgViewTitle = (TextView) view.findViewById(R.id.notifiMsgViewTitle);
        notifiMsgViewDate = (TextView) view.findViewById(R.id.notifiMsgViewDate);
        notifiMsgViewDay = (TextView) view.findViewById(R.id.notifiMsgViewDay);
        notifiMsgViewMore = view.findViewById(R.id.notifiMsgViewMore);
        notifiMsgViewContent = (WebView) view.findViewById(R.id.notifiMsgViewContent);
        notifiMsgViewContent.setWebViewClient(webViewClient);
        return view;
    }

    @Override
    public void showData(int position, Object itemData, View convertView) {
        showData(position, (Map<String, Object>) itemData, convertView);
    }

    public void showData(int position, Map<String, Object> notificationMsg, View convertView) {
        //时间 yyyy-MM-dd HH:mm：日期与时刻分开显示
        String time = String.valueOf(notificationMsg.get("time"));
        setContent(notifiMsgViewTitle, (String) notificationMsg.get("title"));
        // The first 10 characters form the day; for a 16-character time, the clock part starts at
        // index 11, after the separator. Text of 10 or fewer characters goes wholly to the day,
        // and the clock part stays empty.
        setContent(notifiMsgViewDay, time.length() > 10 ? time.substring(0, 10) : time);
        setContent(notifiMsgViewDate, time.length() > 10 ? time.substring(11) : "");
        // The content is loaded as UTF-8 HTML with no base URL.
        notifiMsgViewContent.loadDataWithBaseURL(null, String.valueOf(notificationMsg.get("content")), "text/html", "utf-8", null);
    }
}
