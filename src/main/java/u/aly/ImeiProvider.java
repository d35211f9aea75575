/*
 * Supplies an r provider named "imei" that keeps the Context for its native f(), which returns a
 * String.
 */
package u.aly;

import android.content.Context;

import com.ali.fixHelper;

public class ImeiProvider extends r {
    private static final String NAME = "imei";
    private Context context;

    static {
        fixHelper.fixfunc(new int[]{8711, 1});
    }

    public ImeiProvider(Context context) {
        super("imei");
        this.context = context;
    }

    @Override
    public native String f();
}
