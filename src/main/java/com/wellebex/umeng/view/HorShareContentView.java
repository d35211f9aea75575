/*
 * Horizontally scrolling row of share buttons. init places one horizontal LinearLayout inside the
 * scroll view. usePlatforms rebuilds that row with one TextView per platform, each tagged with its
 * SHARE_MEDIA value. A click reads the tag back and forwards it to the registered item-click
 * listener. The listener is read at click time, so it can be set before or after the row is built.
 */
package com.wellebex.umeng.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.wellebex.umeng.listener.IShareContentListener;
import com.wellebex.umeng.listener.IShareItemClickListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import android.widget.TextView;

public class HorShareContentView extends HorizontalScrollView implements View.OnClickListener, IShareContentListener {

    private LinearLayout contentContainer;
    private IShareItemClickListener itemClickListener;

    static {
        fixHelper.fixfunc(new int[]{5955, 5956, 5957, 5958, 5959, 5960, 5961});
    }

    public HorShareContentView(Context context) {
        super(context);
        init();
    }

    public HorShareContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        contentContainer = new LinearLayout(getContext());
        contentContainer.setOrientation(LinearLayout.HORIZONTAL);
        // HorizontalScrollView takes a single direct child, so every item goes into this container
        // rather than into the scroll view itself.
        addView(contentContainer);
    }

    private int dipToPixels(int dipValue) {
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 12 dip at density
        // 1.5 gives 18.5, which truncates to 18.
        return (int) (dipValue * getResources().getDisplayMetrics().density + 0.5f);
    }

    private int getPosition(SHARE_MEDIA platform) {
        // The ordinal is an index into SHARE_MEDIA.values(), which getShareItem uses to get back
        // the same constant.
        return platform.ordinal();
    }

    @Override
    public void useDefaultPlatorms() {
        usePlatforms(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.SMS);
    }

    @Override
    public void usePlatforms(SHARE_MEDIA... platformList) {
        // Clearing first makes repeated calls replace the row instead of appending to it. A
        // platform listed twice gets two buttons.
        contentContainer.removeAllViews();
        for (SHARE_MEDIA platform : platformList) {
            contentContainer.addView(getShareItem(getPosition(platform)));
        }
    }

    public void setItemClickListener(IShareItemClickListener listener) {
        itemClickListener = listener;
    }

    private View getShareItem(int position) {
        TextView item = new TextView(getContext());
        int padding = dipToPixels(12);
        item.setPadding(padding, padding, padding, padding);
        // The label is the enum's toString, and the tag keeps the constant itself for onClick.
        item.setText(SHARE_MEDIA.values()[position].toString());
        item.setTag(SHARE_MEDIA.values()[position]);
        item.setOnClickListener(this);
        return item;
    }

    @Override
    public void onClick(View view) {
        // Clicks made before a listener is set are ignored.
        if (itemClickListener != null) {
            itemClickListener.onShareItemClick((SHARE_MEDIA) view.getTag());
        }
    }
}
