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

    private native void init();

    private native int dipToPixels(int dipValue);

    private native int getPosition(SHARE_MEDIA platform);

    @Override
    public native void useDefaultPlatorms();

    @Override
    public native void usePlatforms(SHARE_MEDIA... platformList);

    public void setItemClickListener(IShareItemClickListener listener) {
        itemClickListener = listener;
    }

    private native View getShareItem(int position);

    @Override
    public native void onClick(View view);
}
