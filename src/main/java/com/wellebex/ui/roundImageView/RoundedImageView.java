/*
 * ImageView that clips its image to a centered circle and, when no drawable is set, draws its text
 * in white over the background instead. setText clears the drawable so that onDraw takes the text
 * branch.
 */
package com.wellebex.ui.roundImageView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形图片（头像）：图片裁成圆形；没有图片时可显示文字（如医生姓氏），文字画在背景上
 */
public class RoundedImageView extends ImageView {
    private final Path clip = new Path();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CharSequence text;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** 显示文字（同时清掉图片） */
    public void setText(CharSequence text) {
        this.text = text;
        setImageDrawable(null);
        invalidate();
    }

    public CharSequence getText() {
        return text;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clip.reset();
        // The radius is half the shorter side, so the circle fits a non-square view.
        clip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // Only the image is clipped; the background is drawn before onDraw and the text after
        // restore.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
        if (getDrawable() == null && text != null && text.length() > 0) {
            // The text size is 40% of the shorter side, e.g. 40px in a 100px view.
            textPaint.setTextSize(Math.min(getWidth(), getHeight()) * 0.4f);
            // ascent is negative, so subtracting half of descent+ascent moves the baseline down
            // and centers the glyphs vertically.
            float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(text.toString(), getWidth() / 2f, y, textPaint);
        }
    }
}
