/*
 * Shows text in a TextView, either rendered from an HTML string or as a phone or ID-card number
 * masked by PhoneNumberUtil. Each phone and ID-card setter goes through handleText, which stores
 * the raw value in mContent before displaying the masked form. getText() then returns that raw
 * value rather than what is on screen.
 */
package com.wellebex.ui.textview;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 封装TextView
 */
public class CustomTextView extends TextView {
    private static String TAG = CustomTextView.class.getSimpleName();

    /**
     * Raw input from the last phone or ID-card setter; stays null until one of them runs.
     */
    private CharSequence mContent;

    private enum ContentType {
        TEXT, HTML, PHONE, IDCARD
    }

    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context,
                          AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHtmlText(CharSequence content, Html.ImageGetter imgGetter,
                            Html.TagHandler tagHandler) {
        // content must be non-null, since toString() is called on it; mContent is not touched
        // here, so getText() keeps returning any value stored by an earlier masked setter.
        CharSequence content2HTML = Html.fromHtml(content.toString(),
                imgGetter, tagHandler);

        setText(content2HTML);
    }

    public void setHtmlText(CharSequence content) {
        setHtmlText(content, null, null);
    }

    /**
     * Keeps both head and tail and passes isStar as true; the other phone and ID-card overloads
     * differ only in which of these flags the caller supplies.
     */
    public void setPhoneText(CharSequence content) {
        handleText(content, true, true, true, ContentType.PHONE);
    }

    public void setPhoneText(CharSequence content, boolean keepHead) {
        handleText(content, keepHead, true, true, ContentType.PHONE);
    }

    public void setPhoneText(CharSequence content, boolean keepHead,
                             boolean keepTail) {
        handleText(content, keepHead, keepTail, true, ContentType.PHONE);
    }

    public void setIdCardText(CharSequence content) {
        handleText(content, true, true, true, ContentType.IDCARD);
    }

    public void setIdCardText(CharSequence content, boolean keepHead) {
        handleText(content, keepHead, true, true, ContentType.IDCARD);
    }

    public void setIdCardText(CharSequence content, boolean keepHead,
                              boolean keepTail) {
        handleText(content, keepHead, keepTail, true, ContentType.IDCARD);
    }

    public void setIdCardText(CharSequence content, boolean keepHead,
                              boolean keepTail, boolean isStar) {
        handleText(content, keepHead, keepTail, isStar, ContentType.IDCARD);
    }

    private void handleText(CharSequence content, boolean keepHead,
                            boolean keepTail, Boolean isStar, ContentType type) {
        // keep the unmasked value so getText() returns the original content
        mContent = content;
        switch (type) {
            case PHONE:
                setText(PhoneNumberUtil.encodePhone(content, keepHead, keepTail,
                        isStar));
                break;

            case IDCARD:
                setText(PhoneNumberUtil.encodeIdCard(content, keepHead, keepTail, isStar));
                break;

            case HTML:
            case TEXT:
            default:
                break;
        }
    }

    @Override
    public CharSequence getText() {
        // Falls back to TextView's own text only while mContent is null, so once a masked setter
        // has run, later plain setText calls are not reflected here.
        return mContent != null ? mContent : super.getText();
    }

}
