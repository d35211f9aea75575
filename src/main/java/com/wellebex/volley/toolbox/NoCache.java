/*
 * A Cache that stores nothing: writes are dropped and lookups always miss.
 */
package com.wellebex.volley.toolbox;

import com.ali.fixHelper;
import com.wellebex.volley.Cache;

/**
 * A cache that doesn't.
 */
public class NoCache implements Cache {
    static {
        fixHelper.fixfunc(new int[]{6500, 6501, 6502, 6503, 6504, 6505});
    }

    @Override
    public void clear() {
        // 不缓存，无需清空
    }

    @Override
    public Entry get(String key) {
        // Returning null for every key means callers always take the cache-miss path.
        return null;
    }

    @Override
    public void put(String key, Entry entry) {
        // 不缓存，丢弃
    }

    @Override
    public void initialize() {
        // 没有要加载的缓存
    }

    @Override
    public void invalidate(String key, boolean fullExpire) {
        // 没有缓存可失效
    }

    @Override
    public void remove(String key) {
        // 没有缓存可删除
    }
}
