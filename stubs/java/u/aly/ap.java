package u.aly;

import android.content.Context;
import android.content.SharedPreferences;

/** Stand-in for a piece of the Umeng analytics SDK (u.aly internals) that the tree lacks: the SDK's own preferences (Signature's serial and last signature). Nothing in the app reaches it. */
public class ap {
    public static SharedPreferences a(Context context) {
        return context == null ? null : context.getSharedPreferences("u.aly", Context.MODE_PRIVATE);
    }
}
