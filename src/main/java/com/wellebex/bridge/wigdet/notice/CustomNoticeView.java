package com.wellebex.bridge.wigdet.notice;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.ui.textview.CustomTextView;

public class CustomNoticeView extends LinearLayout {
    private TextView noticeTvTitle;
    private CustomTextView noticeTvContent;
    private View containerView;

    static {
        fixHelper.fixfunc(new int[]{8148, 8149, 8150, 8151, 8152, 8153});
    }

    public CustomNoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomNoticeView(Context context) {
        super(context);
        init();
    }

    private native void init();

    public native void setContainerPadding(int left,int top,int right,int bottom);

    public native void setContent(String title,String content,String style);

    public native void setTitle(CharSequence title);

    public native void setTitleColor(int colorId);

    public native void setContent(CharSequence content);
}
