/*
 * Wraps a non-empty byte entity in an object that carries a tag, a key made by joining two strings
 * from bj, and the last saved signature string. create and createFlagged read that previous
 * signature and a serial counter from the SharedPreferences returned by ap.a, and pass both to the
 * new object. They then run its native b(), save serial+1 and the new a() string, and finally call
 * b(Context). loadSignature only reads the saved string.
 */
package u.aly;

import android.content.Context;
import android.content.SharedPreferences;

import com.ali.fixHelper;

public class Signature {
    private final int flags;
    private final int version;
    private final byte[] padding;
    private String formatVersion;
    private String tag;
    private byte[] header;
    private byte[] body;
    private byte[] digest;
    private int status;
    private int timestamp;
    private int length;
    private byte[] compressed;
    private byte[] key;
    private boolean flagged;

    static {
        fixHelper.fixfunc(new int[]{8522, 8523, 8524, 8525, 8526, 8527, 8528, 8529, 8530, 8531, 8532});
    }

    /**
     * Throws for a null or empty entity, so both factories return null in that case. length
     * records the entity's size before bi.a transforms it. timestamp holds whole seconds, so 5,250
     * ms becomes 5.
     */
    private Signature(byte[] entity, String tag, byte[] key) throws Exception {
        this.version = 1;
        this.flags = 0;
        this.padding = new byte[]{0, 0, 0, 0, 0, 0, 0, 0};
        this.formatVersion = "1.0";
        this.tag = null;
        this.header = null;
        this.body = null;
        this.digest = null;
        this.status = 0;
        this.timestamp = 0;
        this.length = 0;
        this.compressed = null;
        this.key = null;
        this.flagged = false;
        if (entity == null || entity.length == 0) {
            throw new Exception("entity is null or empty");
        } else {
            this.tag = tag;
            this.length = entity.length;
            this.compressed = bi.a(entity);
            this.timestamp = (int)(System.currentTimeMillis() / 1000L);
            this.key = key;
        }
    }

    /**
     * Returns null when ap.a gives no preferences or when no signature has been saved yet.
     */
    public static String loadSignature(Context context) {
        SharedPreferences preferences;
        return (preferences = ap.a(context)) != null ? preferences.getString("signature", null) : null;
    }

    public static Signature create(Context context, String tag, byte[] entity) {
        try {
            String suffix = bj.u(context);
            String prefix = bj.f(context);
            SharedPreferences preferences;
            String previousSignature = (preferences = ap.a(context)).getString("signature", null);
            // The serial starts at 1 when nothing is saved, so the first call uses 1 and stores 2
            // for the next call.
            int serial = preferences.getInt("serial", 1);
            Signature signature;
            (signature = new Signature(entity, tag, (prefix + suffix).getBytes())).a(previousSignature);
            signature.a(serial);
            signature.b();
            // commit writes synchronously, so the next call sees the incremented serial and this
            // signature as its predecessor.
            preferences.edit().putInt("serial", serial + 1).putString("signature", signature.a()).commit();
            signature.b(context);
            return signature;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Signature createFlagged(Context context, String tag, byte[] entity) {
        try {
            String suffix = bj.u(context);
            String prefix = bj.f(context);
            SharedPreferences preferences;
            String previousSignature = (preferences = ap.a(context)).getString("signature", null);
            int serial = preferences.getInt("serial", 1);
            Signature signature;
            (signature = new Signature(entity, tag, (prefix + suffix).getBytes())).a(true);
            signature.a(previousSignature);
            signature.a(serial);
            signature.b();
            preferences.edit().putInt("serial", serial + 1).putString("signature", signature.a()).commit();
            signature.b(context);
            return signature;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private native byte[] a(byte[] data, int value);

    private native byte[] d();

    private native byte[] e();

    public native String a();

    public native void a(int serial);

    public native void a(String signature);

    public native void a(boolean flagged);

    public native void b();

    public native void b(Context context);

    public native byte[] c();

    @Override
    public native String toString();
}
