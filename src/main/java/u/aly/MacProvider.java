/*
 * Supplies an r provider named "mac" that keeps the Context for its native f(), which returns a
 * String.
 */
package u.aly;

import android.content.Context;

import com.ali.fixHelper;

public class MacProvider extends r {
    private static final String NAME = "mac";
    private Context context;

    static {
        fixHelper.fixfunc(new int[]{8744, 1});
    }

    public MacProvider(Context context) {
        super("mac");
        this.context = context;
    }

    @Override
    public native String f();
}
