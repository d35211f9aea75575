/*
 * Draws a body image scaled to fit and centered in the view, and turns a tap into a body-part hit.
 * On release, the touch point is converted into fractions of the drawn image rectangle and tested
 * against the regions whose face matches the current image type. The first match in list order
 * goes to the listener with screen coordinates; otherwise the tap falls back to a normal click.
 * The image rectangle is recomputed from the current view and bitmap sizes on every draw and every
 * lookup.
 */
package com.wellebex.ui.medclientuikit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 人体图：居中按比例显示人体图片；点中某部位的区域时通知 IBodyPartClickListener，点在部位之外时按普通点击处理
 */
public class BodyPartView extends View {
    public static final int BODY_PART_IMAGE_TYPE_FORE = 1;
    public static final int BODY_PART_IMAGE_TYPE_REAR = 2;

    private Bitmap bodyImage;
    /**
     * Only regions with this face value are hit-tested; defaults to the front face.
     */
    private int bodyPartImageType = BODY_PART_IMAGE_TYPE_FORE;
    private final List<BodyPartData> bodyParts = new ArrayList<BodyPartData>();
    private IBodyPartClickListener listener;
    /**
     * Reused by getImageRect, so the rectangle it returns is overwritten on the next call.
     */
    private final RectF imageRect = new RectF();

    public BodyPartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setBodyImage(Bitmap bitmap) {
        bodyImage = bitmap;
        invalidate();
    }

    /** 图片为正面或背面，只响应该面的部位 */
    public void setBodyPartImage(int type) {
        bodyPartImageType = type;
    }

    /** 各部位的区域(两面都可传入，按面取用) */
    public void setBodyPartDatas(List<BodyPartData> datas) {
        bodyParts.clear();
        if (datas != null) {
            bodyParts.addAll(datas);
        }
    }

    public void setBodyPartClickListener(IBodyPartClickListener listener) {
        this.listener = listener;
    }

    /** 图片在视图中的位置(居中、保持比例) */
    private RectF getImageRect() {
        float w = getWidth(), h = getHeight();
        // Scaling by the smaller ratio makes the whole bitmap fit; e.g. a 400x800 view and a
        // 200x200 image give scale 2 and the rectangle (0,200)-(400,600). Without a bitmap the
        // rectangle is the whole view.
        float scale = bodyImage == null ? 1 : Math.min(w / bodyImage.getWidth(), h / bodyImage.getHeight());
        float iw = bodyImage == null ? w : bodyImage.getWidth() * scale, ih = bodyImage == null ? h : bodyImage.getHeight() * scale;
        imageRect.set((w - iw) / 2, (h - ih) / 2, (w + iw) / 2, (h + ih) / 2);
        return imageRect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A recycled bitmap cannot be drawn, so it is skipped.
        if (bodyImage != null && !bodyImage.isRecycled()) {
            canvas.drawBitmap(bodyImage, null, getImageRect(), null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Consuming DOWN is what lets the view receive the matching UP.
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            BodyPartData part = findBodyPart(event.getX(), event.getY());
            // With no hit or no listener, the tap is handled as an ordinary click, so any
            // OnClickListener still runs.
            if (part == null || listener == null) {
                performClick();
            } else {
                int[] location = new int[2];
                getLocationOnScreen(location);
                // The listener gets the view-local touch point plus the view's on-screen origin.
                listener.onBodyPartClicked(part.getId(), part.getName(), new PointF(location[0] + event.getX(), location[1] + event.getY()));
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    private BodyPartData findBodyPart(float x, float y) {
        RectF rect = getImageRect();
        // Converts to 0-1 fractions of the drawn image, the same space that the BodyPartData
        // points use.
        float px = (x - rect.left) / rect.width(), py = (y - rect.top) / rect.height();
        for (BodyPartData part : bodyParts) {
            if (part.getFace() == bodyPartImageType && part.contains(px, py)) {
                return part;
            }
        }
        return null;
    }

    /** 释放：不再持有图片与部位 */
    public void destroy() {
        bodyImage = null;
        bodyParts.clear();
        listener = null;
    }
}
