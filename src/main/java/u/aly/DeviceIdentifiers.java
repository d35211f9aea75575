/*
 * Keeps one process-wide collector of device identifiers, built on the first getInstance call with
 * eight r providers registered through a(r), after which e() is called. The constructor sets a
 * cache file named umeng_it.cache under the app's files directory and a one-day expiry. It also
 * creates a BlockList of names and calls its b() before any provider is added. The identifier work
 * itself happens in native methods that share the cache fields, the cached bc state and the
 * provider set.
 */
package u.aly;

import android.content.Context;

import com.ali.fixHelper;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class DeviceIdentifiers {
    public static DeviceIdentifiers instance;
    private final String cacheName;
    private File cacheFile;
    private long expiryMillis;
    private long lastLoad;
    private bc cachedState;
    private Set<r> providers;

    static {
        // Runs once when the class loads, before any constructor or native method of this class is
        // used.
        fixHelper.fixfunc(new int[]{8558, 8559, 8560, 8561, 8562, 8563, 8564, 8565, 8566, 8567, 8568});
    }

    DeviceIdentifiers(Context context) {
        this.cacheName = "umeng_it.cache";
        this.cachedState = null;
        this.providers = new HashSet<>();
        this.store = null;
        this.cacheFile = new File(context.getFilesDir(), "umeng_it.cache");
        // 86400000 ms is 24 hours.
        this.expiryMillis = 86400000L;
	this.store = new DeviceIdentifiers.BlockList(context);
        this.store.b();
    }

    /**
     * Synchronized so that concurrent first calls build and populate only one instance. Later
     * calls ignore their Context and return the existing object.
     */
    public static synchronized DeviceIdentifiers getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceIdentifiers(context);
            instance.a(new ImeiProvider(context));
            instance.a(new s(context));
            instance.a(new ab(context));
            instance.a(new aa(context));
            instance.a(new IdfaProvider(context));
            instance.a(new MacProvider(context));
            instance.a(new SerialProvider());
            instance.a(new ac(context));
            instance.e();
        }

        return instance;
    }

    private native void g();

    private native bc h();

    private native void a(bc state);

    public native void a(long expiry);

    public native bc b();

    public native void a();

    public native void e();

    public native boolean a(r provider);


    public native void d();

    public native void f();

    public native String c();
	
	private DeviceIdentifiers.BlockList store;

    public static class BlockList {
        private Context context;
        private Set<String> names = new HashSet<>();

        static {
            fixHelper.fixfunc(new int[]{51, 52, 53, 54, 55});
        }

        public BlockList(Context context) {
            this.context = context;
        }

        public native boolean a(String name);

        public native void b(String name);

        public native void c(String name);

        public native void a();

        public native void b();
    }
}
