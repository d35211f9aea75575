package com.wellebex.wiki.v1.dialog;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.wellebex.R;

public class WikiArticleFontSetDialog extends AlertDialog implements View.OnTouchListener {

    private int containerWidth;
    private int sliderWidth;
    private int perWidth;
    private int reserveImgWidth;
    private int initPoint = 0;
    private int currentPoint = -1;

    private LinearLayout articleFontSliderContainer;
    private ArticleFontSizeChageListener fontSizeChangeListener;

    static {
        fixHelper.fixfunc(new int[]{1026, 1027, 1028, 1029, 1030});
    }

    /** 百科文字字号的调整监听事件 */
    public interface ArticleFontSizeChageListener {
        public void onFontSizeChage(int c);
    }

    public WikiArticleFontSetDialog(Context context) {
        super(context, R.style.WellebexStyleAlertDialog);
    }

    public WikiArticleFontSetDialog(Context context, int initPoint) {
        super(context, R.style.WellebexStyleAlertDialog);
        if (initPoint > 4) {
            this.initPoint = 4;
        } else if (initPoint < 0) {
            this.initPoint = 0;
        } else {
            this.initPoint = initPoint;
        }
    }

    public native void setArticleFontSizeChageListener(ArticleFontSizeChageListener listener);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void initElementSize();

    private native void resetSliderPosition(int c);

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public native boolean onTouch(View v, MotionEvent event);

}
