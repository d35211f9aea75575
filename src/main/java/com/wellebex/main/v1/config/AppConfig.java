/*
 * Holds the bottom-tab configuration, read from an XML string saved in SharedPreferences or, when
 * none is saved, from a bundled raw resource. getInstance rebuilds the singleton whenever
 * UserManager's static context differs from the one it captured. parseDiscover turns either source
 * into tab entries and drops tabs that have no fragment class. getViewConfigList wraps those
 * entries, and enableCoreInfo passes them to DiscoverConfig. saveDiscoverXml stores new XML only
 * if it differs from the saved copy and yields at least one usable tab.
 */
package com.wellebex.main.v1.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.wellebex.R;
import com.wellebex.abs.manager.UserManager;
import com.wellebex.main.v1.entity.config.BottomBarTabConfigEntity;
import com.wellebex.main.v1.entity.config.ViewConfigEntity;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：应用配置。discover.xml(底部tab等界面配置)：服务端下发后保存，否则使用应用自带的默认配置
 */
public class AppConfig {
    private static final String DISCOVER_PREFS = "wellebexDiscover";
    private static final String DISCOVER_XML = "wellebexDiscoverXml";
    private static AppConfig instance;
    private Context context;
    private DiscoverConfig discoverConfig;

    private AppConfig() {
        // Captures UserManager's static context, which WellebexApplication sets at startup; that
        // must happen before the first getInstance call.
        context = AppContext.get();
        discoverConfig = new DiscoverConfig();
    }

    /** 应用(进程)重建后重新创建 */
    public static synchronized AppConfig getInstance() {
        // The identity comparison spots a replaced context and discards the instance built with
        // the old one.
        if (instance == null || instance.context != AppContext.get()) {
            instance = new AppConfig();
        }
        return instance;
    }

    /**
     * 启用核心配置：按当前的discover.xml加载底部tab
     */
    public void enableCoreInfo() {
        discoverConfig.updateDiscoverconfig(getViewConfigList());
    }

    public Context getContext() {
        return context;
    }

    public DiscoverConfig getDiscoverConfig() {
        return discoverConfig;
    }

    /**
     * discover.xml是否存在(至少一个tab)
     */
    public boolean isExistDiscoverConfig() {
        // Reads discoverConfig, so the result reflects the last enableCoreInfo call rather than
        // the saved XML itself.
        return !discoverConfig.getFragmentClassList().isEmpty();
    }

    /**
     * 解析当前的discover.xml
     */
    public List<ViewConfigEntity> getViewConfigList() {
        List<ViewConfigEntity> viewConfigList = new ArrayList<>();
        // A null string means nothing has been saved, and parseDiscover then reads the bundled
        // default.
        String xml = context.getSharedPreferences(DISCOVER_PREFS, Context.MODE_PRIVATE).getString(DISCOVER_XML, null);
        for (BottomBarTabConfigEntity tab : parseDiscover(xml)) {
            viewConfigList.add(new ViewConfigEntity(tab));
        }
        return viewConfigList;
    }

    /**
     * 保存服务端下发的discover.xml，有本应用的界面且有变化时返回true
     */
    boolean saveDiscoverXml(String xml) {
        SharedPreferences prefs = context.getSharedPreferences(DISCOVER_PREFS, Context.MODE_PRIVATE);
        // Rejects null, an exact copy of the saved XML, and XML with no tab whose fragment class
        // exists, so this method never replaces the stored value with an unusable one.
        if (xml == null || xml.equals(prefs.getString(DISCOVER_XML, null)) || parseDiscover(xml).isEmpty()) {
            return false;
        }
        // commit writes synchronously and its result becomes the return value, so a failed write
        // also returns false.
        return prefs.edit().putString(DISCOVER_XML, xml).commit();
    }

    private List<BottomBarTabConfigEntity> parseDiscover(String xml) {
        // Server XML is encoded as UTF-8 bytes before it is parsed.
        InputStream is = xml == null ? context.getResources().openRawResource(R.raw.wellebex_main_bottombar_config)
                : new ByteArrayInputStream(xml.getBytes(Charset.forName("UTF-8")));
        List<BottomBarTabConfigEntity> parsed = BottomBarTabConfig.getBarTabConfig(context, is), tabs = new ArrayList<>();
        // A null parse result is treated as an empty list.
        for (BottomBarTabConfigEntity tab : parsed == null ? tabs : parsed) {
            if (tab.getFragmentClass() != null) {// 本应用没有的界面不显示
                tabs.add(tab);
            }
        }
        return tabs;
    }

    /** 应用上下文(UserManager中由Application设置) */
    private abstract static class AppContext extends UserManager {
        /**
         * Returns the protected static field inherited from UserManager.
         */
        static Context get() {
            return context;
        }
    }
}
