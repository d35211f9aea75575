/*
 * A FrameLayout drawn on a rounded GradientDrawable; unlike the library CardView, it draws no
 * elevation shadow and reads only the background colour and corner radius attributes.
 */
package android.support.v7.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for cardview-v7's CardView (not on Maven Central): a FrameLayout on a rounded-corner background.
 * Reads app:cardBackgroundColor / app:cardCornerRadius (attrs declared in res/values/frame.xml).
 */
public class CardView extends FrameLayout {
    private final GradientDrawable background = new GradientDrawable();

    public CardView(Context context) { this(context, null); }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int color = 0xFFFFFFFF;
        float radius = 0;
        if (attrs != null) {
            int bg = getResources().getIdentifier("cardBackgroundColor", "attr", context.getPackageName());
            int r = getResources().getIdentifier("cardCornerRadius", "attr", context.getPackageName());
            if (bg != 0 && r != 0) {
                boolean bgFirst = bg < r; // obtainStyledAttributes wants the ids sorted
                TypedArray ta = context.obtainStyledAttributes(attrs, bgFirst ? new int[]{bg, r} : new int[]{r, bg});
                color = ta.getColor(bgFirst ? 0 : 1, color);
                radius = ta.getDimension(bgFirst ? 1 : 0, 0);
                ta.recycle();
            }
        }
        background.setColor(color);
        background.setCornerRadius(radius);
        setBackground(background);
    }

    public void setCardBackgroundColor(int color) { background.setColor(color); invalidate(); }

    public void setCardBackgroundColor(ColorStateList color) { background.setColor(color); invalidate(); }

    public void setRadius(float radius) { background.setCornerRadius(radius); invalidate(); }

    public float getRadius() { return background.getCornerRadius(); }
}
