/*
 * Holds one bottom-bar tab's settings as a plain mutable bean: numeric values for its look and
 * code, the fragment to show named by a string, a toolbar title and a set of display and access
 * flags. Nothing is validated, so an instance left unset has zero ints, null strings and every
 * flag false, which means a new tab starts unselected, with no toolbar and no login requirement.
 */
package com.wellebex.main.v1.entity.config;

/**
 * 名称：TAB配置的entity
 */
public class BottomBarTabConfigEntity {

    private int tabLogo;
    private int tabName;
    /**
     * Kept as a class name in text rather than a class reference; whatever reads it has to resolve
     * the name itself, and a misspelt name is not caught here.
     */
    private String fragmentClass;
    private int tabCode;
    private String toolBarTitle;
    private boolean showToolBar;
    private boolean selected;//是否选中
    private boolean canSlide;
    private boolean showSearchBtn;//是否展示搜索按钮
    private boolean needLogined;//是否需要登录
    private boolean showScanBtn;//是否展示扫描按钮
    /**
     * The accessor pair is isTitleClickAble() and setTitleClickAble(), so tools following
     * JavaBeans naming see a property called titleClickAble, not isTitleClickAble.
     */
    private boolean isTitleClickAble;//titile是否可点击

    public int getTabLogo() {
        return tabLogo;
    }
    public void setTabLogo(int tabLogo) {
        this.tabLogo = tabLogo;
    }
    public int getTabName() {
        return tabName;
    }
    public void setTabName(int tabName) {
        this.tabName = tabName;
    }
    public String getFragmentClass() {
        return fragmentClass;
    }
    public void setFragmentClass(String fragmentClass) {
        this.fragmentClass = fragmentClass;
    }
    public int getTabCode() {
        return tabCode;
    }
    public void setTabCode(int tabCode) {
        this.tabCode = tabCode;
    }
    public String getToolBarTitle() {
        return toolBarTitle;
    }
    public void setToolBarTitle(String toolBarTitle) {
        this.toolBarTitle = toolBarTitle;
    }
    public void setShowToolBar(boolean showToolBar) {
        this.showToolBar = showToolBar;
    }
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
    public void setCanSlide(boolean canSlide) {
        this.canSlide = canSlide;
    }
    public void setShowSearchBtn(boolean showSearchBtn) {
        this.showSearchBtn = showSearchBtn;
    }
    public void setNeedLogined(boolean needLogined) {
        this.needLogined = needLogined;
    }
    public void setShowScanBtn(boolean showScanBtn) {
        this.showScanBtn = showScanBtn;
    }
    public boolean isCanSlide() {
        return canSlide;
    }
    public boolean isShowToolBar() {
        return showToolBar;
    }
    public boolean isShowSearchBtn() {
        return showSearchBtn;
    }
    public boolean isSelected() {
        return selected;
    }
    public boolean isNeedLogined() {
        return needLogined;
    }
    public boolean isShowScanBtn() {
        return showScanBtn;
    }
    public boolean isTitleClickAble() {
        return isTitleClickAble;
    }
    public void setTitleClickAble(boolean isTitleClickAble) {
        this.isTitleClickAble = isTitleClickAble;
    }
}
