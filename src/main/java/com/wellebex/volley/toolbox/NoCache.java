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
    public native void clear();

    @Override
    public native Entry get(String key);

    @Override
    public native void put(String key, Entry entry);

    @Override
    public native void initialize();

    @Override
    public native void invalidate(String key, boolean fullExpire);

    @Override
    public native void remove(String key);
}
