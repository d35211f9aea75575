package com.wellebex.wiki.v1.event;

/**
 * 关注/取消关注文章后发出：我的百科列表需要刷新
 */
public class FavArticleUpdateEvent {
}
