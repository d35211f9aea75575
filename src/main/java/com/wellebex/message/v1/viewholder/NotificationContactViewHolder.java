/*
 * Row holder for the contact list. createView inflates message_item_contact and keeps its views.
 * showData then fills them from a NotificationContactItemDB with the sender name, last message,
 * time and an unread badge. createView must run before showData.
 */
package com.wellebex.message.v1.viewholder;

import com.alibaba.fastjson.JSON;
import com.wellebex.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.message.v1.entity.db.NotificationContactItemDB;
import com.wellebex.ui.roundImageView.RoundedImageView;
import com.wellebex.ui.viewbadger.BadgeView;

public class NotificationContactViewHolder extends ViewHolderBase {
    private TextView notifiContactViewContent;
    private TextView notifiContactViewDate;
    private RoundedImageView notifiContactViewLogo;
    private TextView notifiContactViewName;
    private BadgeView notifiContactViewNum;

    static {
        fixHelper.fixfunc(new int[]{9021, 9022, 9023});
    }

    @Override
    public View createView(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.message_item_contact, null);
        notifiContactViewLogo = (RoundedImageView) view.findViewById(R.id.notifiContactViewLogo);
        notifiContactViewName = (TextView) view.findViewById(R.id.notifiContactViewName);
        notifiContactViewContent = (TextView) view.findViewById(R.id.notifiContactViewContent);
        notifiContactViewDate = (TextView) view.findViewById(R.id.notifiContactViewDate);
        notifiContactViewNum = (BadgeView) view.findViewById(R.id.notifiContactViewNum);
        return view;
    }

    public void showData(int position, NotificationContactItemDB liveContactItemDB, View convertView) {
        setContent(notifiContactViewName, liveContactItemDB.getContactName());
        //最后一条消息存的是 {title, content}
        String text = liveContactItemDB.getLastText();
        // Stored message texts are JSON objects built by BroadcastParser, so a text starting with
        // a brace shows its title. Any other text is shown as it is, and null stays null.
        setContent(notifiContactViewContent, text != null && text.startsWith("{") ? JSON.parseObject(text).getString("title") : text);
        setContent(notifiContactViewDate, liveContactItemDB.getLastTime());
        int count = liveContactItemDB.getUnReadCount();
        // Counts above 99 are capped, so 150 shows 99+.
        notifiContactViewNum.setText(count > 99 ? "99+" : String.valueOf(count));
        // The badge text is always set, but a count of 0 hides the badge.
        if (count > 0) {
            notifiContactViewNum.show();
        } else {
            notifiContactViewNum.hide();
        }
    }

    @Override
    public void showData(int position, Object itemData, View convertView) {
        showData(position, (NotificationContactItemDB) itemData, convertView);
    }

}
