/*
 * Contract for a string-keyed store of whole Entry objects, each holding the response body, etag,
 * headers and expiry time.
 */
package com.wellebex.volley;

import java.util.Map;

/**
 * 响应缓存
 */
public interface Cache {

    Entry get(String key);

    void put(String key, Entry entry);

    /** 在工作线程中初始化缓存 */
    void initialize();

    /** 使缓存失效，fullExpire 为 true 时完全过期 */
    void invalidate(String key, boolean fullExpire);

    void remove(String key);

    void clear();

    /** 一条缓存 */
    class Entry {
        public byte[] data;
        public String etag;
        /** 过期时间点（毫秒） */
        public long ttl;
        public Map<String, String> responseHeaders;
    }
}
