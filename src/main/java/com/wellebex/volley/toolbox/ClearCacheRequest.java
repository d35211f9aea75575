/*
 * A request that clears a cache instead of going to the network. Its cancellation check does the
 * work: it clears the cache, queues the optional callback on the main thread, and reports the
 * request as cancelled, so it never produces a response.
 */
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

    /**
     * Every call clears the cache again and posts the callback again, so a caller that checks
     * cancellation twice clears twice and notifies twice.
     */
    @Override
    public boolean isCanceled() {
        // 被分发时清空缓存并在主线程回调，请求本身不再发送
        mCache.clear();
        if (mCallback != null) {
            // postAtFrontOfQueue puts the callback ahead of messages already waiting on the main
            // looper.
            new android.os.Handler(android.os.Looper.getMainLooper()).postAtFrontOfQueue(mCallback);
        }
        // Always true, so parseNetworkResponse and deliverResponse have nothing to handle.
        return true;
    }

    @Override
    protected Response<Object> parseNetworkResponse(NetworkResponse response) {
        // 请求总被取消，不会有网络响应
        return null;
    }

    @Override
    public Priority getPriority() {
        return Priority.IMMEDIATE;
    }

    @Override
    protected void deliverResponse(Object response, Map<String, String> error) {
        // 结果由 mCallback 通知，这里没有要回调的
    }

}
