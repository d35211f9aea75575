package u.aly;

import android.content.Context;

/** Stand-in for a piece of the Umeng analytics SDK (u.aly internals) that the tree lacks: one more identifier provider; its body is the SDK's. Nothing in the app reaches it. */
public class ab extends r {
    private Context context;

    public ab(Context context) {
        super("ab");
        this.context = context;
    }

    @Override
    public native String f();
}
