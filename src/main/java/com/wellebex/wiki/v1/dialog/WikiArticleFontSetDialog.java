/*
 * Shows a five-step font-size picker. A touch on the slider row is mapped to a step from 0 to 4 by
 * splitting the row's width into five equal slots. Each child of the row is cast to TextView and
 * highlighted when its index equals the step, and ArticleFontSizeChageListener hears each step
 * change. The constructor clamps the starting step, and onCreate applies it without notifying,
 * because currentPoint is still -1 then.
 */
package com.wellebex.wiki.v1.dialog;

import android.widget.TextView;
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
    /**
     * Left margin: half of the pixels left over after five equal slots.
     */
    private int reserveImgWidth;
    private int initPoint = 0;
    /**
     * -1 means no step is shown yet; it suppresses the callback for the initial step.
     */
    private int currentPoint = -1;

    private LinearLayout articleFontSliderContainer;
    private ArticleFontSizeChageListener fontSizeChangeListener;

    static {
        fixHelper.fixfunc(new int[]{1026, 1027, 1028, 1029, 1030});
    }

    /** 百科文字字号的调整监听事件 */
    public interface ArticleFontSizeChageListener {
        /**
         * Receives the new step index, always clamped to 0 to 4.
         */
        public void onFontSizeChage(int c);
    }

    public WikiArticleFontSetDialog(Context context) {
        super(context, R.style.WellebexStyleAlertDialog);
    }

    public WikiArticleFontSetDialog(Context context, int initPoint) {
        super(context, R.style.WellebexStyleAlertDialog);
        // Out-of-range values are clamped: 7 becomes 4 and -2 becomes 0.
        if (initPoint > 4) {
            this.initPoint = 4;
        } else if (initPoint < 0) {
            this.initPoint = 0;
        } else {
            this.initPoint = initPoint;
        }
    }

    public void setArticleFontSizeChageListener(ArticleFontSizeChageListener listener) {
        this.fontSizeChangeListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wiki_font_set_dialog);
        articleFontSliderContainer = (LinearLayout) findViewById(R.id.articleFontSliderContainer);
        articleFontSliderContainer.setOnTouchListener(this);
        resetSliderPosition(initPoint);
    }

    private void initElementSize() {
        // 五档等分容器宽度；未布局时按屏幕宽度
        containerWidth = articleFontSliderContainer.getWidth() > 0 ? articleFontSliderContainer.getWidth()
                : getContext().getResources().getDisplayMetrics().widthPixels;
        // Example: width 1082 gives perWidth 216 and reserve (1082 - 1080) / 2 = 1. Taking the max
        // with 1 keeps onTouch from dividing by zero when the width is below 5.
        perWidth = Math.max(1, containerWidth / 5);
        sliderWidth = perWidth;
        reserveImgWidth = (containerWidth - perWidth * 5) / 2;
    }

    private void resetSliderPosition(int c) {
        // 当前档突出显示，变了才通知
        for (int i = 0; i < articleFontSliderContainer.getChildCount(); i++) {
            TextView label = (TextView) articleFontSliderContainer.getChildAt(i);
            label.setSelected(i == c);
            label.setTextColor(i == c ? 0xFF1E88E5 : 0xFF666666);
        }
        // No callback on the first call or when the step is unchanged, so dragging within one slot
        // fires only once.
        if (c != currentPoint && currentPoint >= 0 && fontSizeChangeListener != null) {
            fontSizeChangeListener.onFontSizeChage(c);
        }
        currentPoint = c;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        initElementSize();
        // Example with perWidth 216 and reserve 1: x = 500 gives 499 / 216 = 2. Points left of the
        // row or past its end clamp to 0 or 4.
        int point = Math.max(0, Math.min(4, (int) ((event.getX() - reserveImgWidth) / perWidth)));
        // ACTION_DOWN only computes the step; the highlight moves on drag and on release.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_MOVE) {
            resetSliderPosition(point);
        }
        // Consuming every event, including the first down, keeps the later move and up events
        // coming to this listener.
        return true;
    }

}
