/*
 * Supplies an r provider named "serial" whose native f() needs no Context, so none is stored.
 */
package u.aly;

import com.ali.fixHelper;

public class SerialProvider extends r {
    private static final String NAME = "serial";

    static {
        fixHelper.fixfunc(new int[]{8732, 1});
    }

    public SerialProvider() {
        super("serial");
    }

    @Override
    public native String f();
}
