package com.wellebex.umeng.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.ali.fixHelper;
import com.wellebex.umeng.listener.IShareContentListener;
import com.wellebex.umeng.listener.IShareItemClickListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class VerShareContentView extends ScrollView implements View.OnClickListener, IShareContentListener {
    private LinearLayout contentContainer;
    private IShareItemClickListener itemClickListener;

    static {
        fixHelper.fixfunc(new int[]{6166, 6167, 6168, 6169, 6170, 6171, 6172});
    }

    public VerShareContentView(Context context) {
        super(context);
        init();
    }

    public VerShareContentView(Context context, AttributeSet attrs) {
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
