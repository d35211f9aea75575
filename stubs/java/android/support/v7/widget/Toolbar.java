package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for appcompat-v7's Toolbar (appcompat is not on Maven Central): the platform Toolbar under the
 * support name. Its nested OnMenuItemClickListener is inherited, so Toolbar.OnMenuItemClickListener works.
 */
public class Toolbar extends android.widget.Toolbar {
    /**
     * Appcompat's Toolbar extends ViewGroup; this one extends the platform Toolbar.
     */
    public Toolbar(Context context) { super(context); }
    public Toolbar(Context context, AttributeSet attrs) { super(context, attrs); }
    public Toolbar(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
