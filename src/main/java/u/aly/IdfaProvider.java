/*
 * Supplies an r provider named "idfa" that keeps the Context for its native f(), which returns a
 * String.
 */
package u.aly;

import android.content.Context;

import com.ali.fixHelper;

public class IdfaProvider extends r {
    private static final String NAME = "idfa";
    private Context context;

    static {
        fixHelper.fixfunc(new int[]{8669, 1});
    }

    public IdfaProvider(Context context) {
        super("idfa");
        this.context = context;
    }

    @Override
    public native String f();
}
