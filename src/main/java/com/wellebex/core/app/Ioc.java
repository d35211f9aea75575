/*
 * Process-wide singleton holding the application Context and one shared Logger. getApplication
 * returns null until init has been called.
 */
package com.wellebex.core.app;

import android.content.Context;

import com.wellebex.core.log.Logger;

/**
 * 全局容器：应用 Context 与日志
 */
public class Ioc {
    private static final Ioc ioc = new Ioc();

    private final Logger logger = new Logger();
    private Context application;

    public static Ioc getIoc() {
        return ioc;
    }

    /** 应用启动时设置（BaseActivity 在首个页面创建时也会补上） */
    public void init(Context context) {
        // Only the application Context is kept, so an Activity passed in is not held past its
        // life.
        application = context.getApplicationContext();
    }

    public Context getApplication() {
        return application;
    }

    public Logger getLogger() {
        return logger;
    }
}
