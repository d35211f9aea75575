/*
 * Base for every request sent through RequestQueue. It holds the method, URL, optional
 * RequestParams, error listener, retry policy, tag and cancel flag. Subclasses parse on a worker
 * thread and deliver on the main thread. getUrl appends the params as a query only for GET and
 * DELETE, while getBody returns them whatever the method is. The queue calls setRequestQueue and
 * setSequence in add, and both compareTo and finish rely on those calls.
 */
package com.wellebex.volley;

import com.wellebex.volley.error.AuthFailureError;
import com.wellebex.volley.error.VolleyError;

import java.util.HashMap;
import java.util.Map;

/**
 * 所有网络请求的基类
 *
 * @param <T> 解析后的响应类型
 */
public abstract class Request<T> implements Comparable<Request<T>> {

    /** 请求方式 */
    public interface Method {
        int GET = 0;
        int POST = 1;
        int PUT = 2;
        int DELETE = 3;
    }

    /** 请求优先级 */
    public enum Priority {
        LOW, NORMAL, HIGH, IMMEDIATE
    }

    private final int mMethod;
    private final String mUrl;
    private final Response.ErrorListener mErrorListener;
    /**
     * Integer, not int: it stays null until RequestQueue.add sets it, and compareTo unboxes it.
     */
    private Integer mSequence;
    private RequestQueue mRequestQueue;
    private boolean mShouldCache = true;
    private boolean mShouldRetryServerErrors = false;
    /**
     * Volatile because cancel may run on the main thread while a worker thread checks isCanceled.
     */
    private volatile boolean mCanceled = false;
    private DefaultRetryPolicy mRetryPolicy;
    private Object mTag;
    /** 表单/文件参数：GET/DELETE 拼在url上，POST/PUT 作为请求体 */
    private RequestParams mParams;

    public Request(int method, String url, Response.ErrorListener listener) {
        mMethod = method;
        mUrl = url;
        mErrorListener = listener;
        // Each request gets its own policy, since the policy keeps mutable retry counters.
        setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

    public int getMethod() {
        return mMethod;
    }

    /** 请求地址，GET/DELETE 时带上参数 */
    public String getUrl() {
        if (mParams == null || mUrl == null || (mMethod != Method.GET && mMethod != Method.DELETE)) {
            return mUrl;
        }
        String query = mParams.getParamString();
        // Joins with & when the URL already has a query, so base a/b?x=1 with param y=2 gives
        // a/b?x=1&y=2. Empty params leave the URL unchanged.
        return query.length() == 0 ? mUrl : mUrl + (mUrl.contains("?") ? "&" : "?") + query;
    }

    public Request<?> setTag(Object tag) {
        mTag = tag;
        return this;
    }

    public Object getTag() {
        return mTag;
    }

    public Request<?> setRetryPolicy(DefaultRetryPolicy retryPolicy) {
        mRetryPolicy = retryPolicy;
        return this;
    }

    public DefaultRetryPolicy getRetryPolicy() {
        return mRetryPolicy;
    }

    public final int getTimeoutMs() {
        // Reads the policy's current value, which grows after each retry.
        return mRetryPolicy.getCurrentTimeout();
    }

    public Request<?> setRequestQueue(RequestQueue requestQueue) {
        mRequestQueue = requestQueue;
        return this;
    }

    public final Request<?> setSequence(int sequence) {
        mSequence = sequence;
        return this;
    }

    /** 请求结束，从队列中移除 */
    void finish() {
        if (mRequestQueue != null) {
            // Before the request is added there is no queue, so finish does nothing.
            mRequestQueue.finish(this);
        }
    }

    public final Request<?> setShouldCache(boolean shouldCache) {
        mShouldCache = shouldCache;
        return this;
    }

    public final boolean shouldCache() {
        return mShouldCache;
    }

    /** 服务器返回5xx时是否重试 */
    public final Request<?> setShouldRetryServerErrors(boolean shouldRetryServerErrors) {
        mShouldRetryServerErrors = shouldRetryServerErrors;
        return this;
    }

    public final boolean shouldRetryServerErrors() {
        return mShouldRetryServerErrors;
    }

    /** 取消请求，不再回调 */
    public void cancel() {
        // Only sets the flag. A request already in flight still runs, but RequestQueue skips
        // delivery once it sees the flag.
        mCanceled = true;
    }

    public boolean isCanceled() {
        return mCanceled;
    }

    public Priority getPriority() {
        // Every request is NORMAL unless a subclass overrides this.
        return Priority.NORMAL;
    }

    public void setParams(RequestParams params) {
        mParams = params;
    }

    public RequestParams getParams() {
        return mParams;
    }

    /** 请求头 */
    public Map<String, String> getHeaders() throws AuthFailureError {
        return new HashMap<String, String>();
    }

    public String getBodyContentType() {
        // Without params a form content type is still reported, even though getBody returns null.
        return mParams != null ? mParams.getContentType() : "application/x-www-form-urlencoded; charset=UTF-8";
    }

    /** 请求体，无参数时为null */
    public byte[] getBody() throws AuthFailureError {
        return mParams == null ? null : mParams.getBody();
    }

    /** 在工作线程中解析响应 */
    protected abstract Response<T> parseNetworkResponse(NetworkResponse response);

    /** 在主线程中回调结果 */
    protected abstract void deliverResponse(T response, Map<String, String> headers);

    /** 在主线程中回调错误 */
    public void deliverError(VolleyError error) {
        if (mErrorListener != null) {
            // Passes the failed response's headers when present, otherwise an empty map, so the
            // listener never gets null headers.
            mErrorListener.onErrorResponse(error, error.networkResponse != null && error.networkResponse.headers != null
                    ? error.networkResponse.headers : new HashMap<String, String>());
        }
    }

    @Override
    public int compareTo(Request<T> other) {
        Priority left = getPriority();
        Priority right = other.getPriority();
        // Higher priority sorts first, so IMMEDIATE (ordinal 3) against LOW (0) gives 0 - 3 = -3.
        // Equal priorities go by sequence, so earlier-added requests run first. Both sequences
        // must be set, or unboxing throws.
        return left == right ? mSequence - other.mSequence : right.ordinal() - left.ordinal();
    }
}
