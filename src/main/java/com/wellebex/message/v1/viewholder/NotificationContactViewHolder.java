package com.wellebex.message.v1.viewholder;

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
    public native View createView(LayoutInflater layoutInflater);

    public native void showData(int position, NotificationContactItemDB liveContactItemDB, View convertView);

    @Override
    public native void showData(int position, Object itemData, View convertView);

}
