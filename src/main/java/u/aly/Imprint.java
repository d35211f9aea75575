/*
 * Holds one Imprint per process, created on the first getInstance call and set up at once by the
 * native c(). It pairs a bd state with an ImprintData view, and most of that view's accessors take
 * a fallback value. It also keeps an ao config set through a(ao). Comparing, merging and
 * serialising bd states are done in native methods that share these fields.
 */
package u.aly;

import android.content.Context;

import com.ali.fixHelper;

public class Imprint {
    private ImprintData data;
    private bd state;
    private ao config;
    private static byte[] key = "pbl0".getBytes();
    private static final String FILE_NAME = ".imprint";
    private Context context;
    private static Imprint instance = null;

    static {
        fixHelper.fixfunc(new int[]{8685, 8686, 8687, 8688, 8689, 8690, 8691, 8692, 8693, 8694, 8695, 8696, 8697});
    }

    Imprint(Context context) {
        this.data = new ImprintData();
        this.state = null;
        this.context = context;
    }

    /**
     * Synchronized so that only one Imprint is built and c() runs on it only once. The Context
     * passed on later calls is ignored.
     */
    public static synchronized Imprint getInstance(Context context) {
        if (instance == null) {
            instance = new Imprint(context);
            instance.c();
        }

        return instance;
    }

    private native bd d(bd state);

    private native boolean a(String first, String second);

    private native boolean c(bd state);

    private native bd a(bd first, bd second);

    public native void a(ao config);

    public native void d();

    public native void c();

    public native byte[] a(be value);

    public native String a(bd state);

    public native ImprintData b();

    public native bd a();

    public native void b(bd state);

    public native boolean e();

    /**
     * Starts with every int field at -1 and every String field at null. Most public accessors
     * below take a default value of the type they return.
     */
    public static class ImprintData {
        private int appId = -1;
        private int channel = -1;
        private int sdkVersion = -1;
        private int platform = -1;
        private int osVersion = -1;
        private String deviceModel = null;
        private int screenWidth = -1;
        private String screenHeight = null;
        private int networkType = -1;
        private int carrier = -1;
        private String locale = null;
        private String timezone = null;
        private String buildId = null;

        static {
            fixHelper.fixfunc(new int[]{6674, 6675, 6676, 6677, 6678, 6679, 6680, 6681, 6682, 6683, 6684, 6685, 6686,
                    6687, 6688, 6689});
        }

        ImprintData() {
        }

        /**
         * Loads its fields from the given state through the same public native a(bd) that callers
         * can also use later on an existing object.
         */
        ImprintData(bd state) {
            this.a(state);
        }

        public native void a(bd state);

        private native int a(bd state, String name);

        private native String b(bd state, String name);

        public native int a(int defaultValue);

        public native int b(int defaultValue);

        public native String a(String defaultValue);

        public native String b(String defaultValue);

        public native int c(int defaultValue);

        public native long a(long defaultValue);

        public native boolean a();

        public native int d(int defaultValue);

        public native boolean b();

        public native String c(String defaultValue);

        public native String d(String defaultValue);

        public native int[] a(int first, int second);

        public native String e(String defaultValue);
    }
}
