/*
 * Fluent launcher: build takes an activity class name, with and clear set options, and go starts
 * an explicit intent from the given activity.
 */
package com.wellebex.bridge.router;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Map;

/**
 * 界面路由：Router.build(路径).with(参数).clear().go(activity)
 */
public class Router {
    private final String path;
    private Map<?, ?> params;
    private boolean clearTop;

    private Router(String path) {
        this.path = path;
    }

    public static Router build(String path) {
        return new Router(path);
    }

    /** 参数，作为Intent的extra传递 */
    public Router with(Map<?, ?> params) {
        this.params = params;
        return this;
    }

    /** 清除目标界面之上的界面 */
    public Router clear() {
        clearTop = true;
        return this;
    }

    public void go(Activity activity) {
        // The path must name a class in this app's package, since the context supplies the
        // package.
        Intent intent = new Intent().setClassName(activity, path);
        if (params != null) {
            for (Map.Entry<?, ?> e : params.entrySet()) {
                Object v = e.getValue();
                // Parcelable is tried first; values that are neither are dropped, and keys become
                // strings, so key 1 becomes "1".
                if (v instanceof Parcelable) {
                    intent.putExtra(String.valueOf(e.getKey()), (Parcelable) v);
                } else if (v instanceof Serializable) {
                    intent.putExtra(String.valueOf(e.getKey()), (Serializable) v);
                }
            }
        }
        if (clearTop) {
            // An existing instance of the target is brought forward and handed the intent instead
            // of a new one being created.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        activity.startActivity(intent);
    }
}
