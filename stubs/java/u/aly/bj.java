package u.aly;

import android.content.Context;

/** Stand-in for a piece of the Umeng analytics SDK (u.aly internals) that the tree lacks: the device/app strings that make Signature's key; their bodies are the SDK's. Nothing in the app reaches it. */
public class bj {
    public static native String u(Context context);

    public static native String f(Context context);
}
