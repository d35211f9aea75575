package com.wellebex.ui.loopviewpager;

/**
 * 轮播对象：存在即表示轮播已开始
 */
public class LoopPagerObject {
}
