package android.support.v7.internal.view.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for appcompat-v7 (22.x) ActionMenuItemView, the button of a menu item shown in a Toolbar: a TextView.
 * The platform Toolbar builds its own item views, so callers that look one up get a view of the platform class.
 */
public class ActionMenuItemView extends TextView {
    public ActionMenuItemView(Context context) { super(context); }
    public ActionMenuItemView(Context context, AttributeSet attrs) { super(context, attrs); }
}
