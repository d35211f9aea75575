package com.wellebex.article.v1.entity;

/**
 * 事件：discover.xml(底部tab配置)已从服务端更新
 */
public class DiscoverUpdateEvent {
}
