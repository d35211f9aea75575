/*
 * Thin wrapper around one parsed bottom-tab entry, as built by AppConfig.getViewConfigList.
 */
package com.wellebex.main.v1.entity.config;

/**
 * 名称：discover.xml中的一个界面配置(底部tab)
 */
public class ViewConfigEntity {

    private BottomBarTabConfigEntity tabConfig;

    public ViewConfigEntity(BottomBarTabConfigEntity tabConfig) {
        this.tabConfig = tabConfig;
    }

    public BottomBarTabConfigEntity getTabConfig() {
        return tabConfig;
    }
}
