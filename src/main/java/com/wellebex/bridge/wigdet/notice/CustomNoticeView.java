/*
 * Compound view with a title and a content text, inflated from its layout into itself. Both
 * constructors run init, so the child references exist before any setter is called. setContent
 * with a style uses HTML rendering only when the style is "html" in any letter case and the
 * content is not null; otherwise the content is shown as plain text. The title hides itself when
 * it is null or empty.
 */
package com.wellebex.bridge.wigdet.notice;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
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

    /**
     * Inflates into this view first, so the findViewById lookups after it can find the children.
     */
    private void init() {
        View.inflate(getContext(), R.layout.wellebex_bridge_notice_view, this);
        noticeTvTitle = (TextView) findViewById(R.id.noticeTvTitle);
        noticeTvContent = (CustomTextView) findViewById(R.id.noticeTvContent);
        containerView = findViewById(R.id.containerView);
    }

    /**
     * Pads the inner container, not this layout itself.
     */
    public void setContainerPadding(int left,int top,int right,int bottom) {
        containerView.setPadding(left, top, right, bottom);
    }

    /** 标题与内容；style为"html"时内容按HTML显示 */
    public void setContent(String title,String content,String style) {
        setTitle(title);
        // Calling equalsIgnoreCase on the literal handles a null style, and "HTML" also counts.
        // Null content takes the plain path, which shows an empty string.
        if ("html".equalsIgnoreCase(style) && content != null) {
            noticeTvContent.setHtmlText(content);
        } else {
            setContent(content);
        }
    }

    public void setTitle(CharSequence title) {
        noticeTvTitle.setText(title);
        // A null or zero-length title is set to GONE, so it takes no space.
        noticeTvTitle.setVisibility(title == null || title.length() == 0 ? GONE : VISIBLE);
    }

    public void setTitleColor(int colorId) {
        // Expects a color resource id, which is resolved here, not a packed color value.
        noticeTvTitle.setTextColor(getResources().getColor(colorId));
    }

    public void setContent(CharSequence content) {
        noticeTvContent.setText(content == null ? "" : content);
    }
}
