package com.wellebex.ui.layout;

/**
 * 详情页头部折叠时询问子Fragment的滚动状态
 */
public interface IFragmentScrollListener {
    /** 内容是否已滚到顶部 */
    boolean isScrollTop();

    /** 是否允许内容向上滚动 */
    void canChildScrollUp(boolean show);

    /** 是否允许内容向下滚动 */
    void canChildScrollDown(boolean show);
}
