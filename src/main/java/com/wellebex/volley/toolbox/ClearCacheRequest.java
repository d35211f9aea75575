package com.wellebex.volley.toolbox;

import com.ali.fixHelper;
import com.wellebex.volley.Cache;
import com.wellebex.volley.NetworkResponse;
import com.wellebex.volley.Request;
import com.wellebex.volley.Response;

import java.util.Map;

/**
 * Performs a cache clear, then posts a response on the main thread when the
 * cache has been cleared.
 */
public class ClearCacheRequest extends Request<Object> {
    static {
        fixHelper.fixfunc(new int[]{2798, 2799, 2800, 2801});
    }

    private final Cache mCache;
    private final Runnable mCallback;

    public ClearCacheRequest(Cache cache, Runnable callback) {
        super(0, null, null);
        mCache = cache;
        mCallback = callback;
    }

    @Override
    public native boolean isCanceled();

    @Override
    protected native Response<Object> parseNetworkResponse(NetworkResponse response);

    @Override
    public native Priority getPriority();

    @Override
    protected native void deliverResponse(Object response, Map<String, String> error);

}
