/*
 * Process startup that configures shared managers before any screen runs. It names the HttpManager
 * and ServerManager implementations from string resources, and sets UserManager's static context
 * through a private subclass. It then initializes the image loader if needed, initializes the
 * server environment, and connects the analytics log uploader to a network request. The class
 * names are set before ServerManager.getInstance() is called.
 */
package com.wellebex.hospitalcloud.hos.bj.IntegrativeMedicine;

import android.app.Application;
import android.content.Context;

import java.util.List;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.wellebex.analytics.HsAnalyticsManager;
import com.wellebex.abs.manager.HttpManager;
import com.wellebex.abs.manager.ServerManager;
import com.wellebex.abs.manager.UserManager;
import com.wellebex.core.R;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.request.SystemRequestManager;

/**
 * 应用入口：按字符串资源配置各管理类的实现类名，初始化用户管理的上下文、图片加载和服务器环境
 */
public class WellebexApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // 由类名反射创建的管理类
        HttpManager.subClassName = getString(R.string.wellebex_app_http_manager);
        ServerManager.subClassName = getString(R.string.wellebex_app_server_manager);
        // 用户管理在类加载时即读取上下文
        UserContext.set(this);
        // 图片加载
        if (!ImageLoader.getInstance().isInited()) {
            // Images default to memory and disk caching and load on three threads; the isInited
            // guard skips this setup when the loader is already initialized.
            DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
            ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(this)
                    .defaultDisplayImageOptions(options).threadPoolSize(3).build());
        }
        // 服务器环境(含调试服务器设置)
        ServerManager.getInstance().initServer(this);
        // 日志收集：页面访问日志存入文件，存满后上报服务器
        HsAnalyticsManager.getInstance().initialize(this);
        // Each upload reports to the analytics callback exactly once: true on any success,
        // whatever Boolean the server returned, and false on failure.
        HsAnalyticsManager.getInstance().setLogReportUploader((tag, key, logs, callback) ->
                SystemRequestManager.reportAnalyticsLog(this, tag, key, logs, new IHttpRequestListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result, List<Boolean> results, String message) {
                        callback.onReportResult(true);
                    }

                    @Override
                    public void onFail(String errorNo, String errorInfo) {
                        callback.onReportResult(false);
                    }
                }));
    }

    /** 设置UserManager的上下文(protected static) */
    private abstract static class UserContext extends UserManager {
        /**
         * The class is abstract and never instantiated; it exists only so this file can write the
         * inherited static field.
         */
        static void set(Context ctx) {
            context = ctx;
        }
    }
}
