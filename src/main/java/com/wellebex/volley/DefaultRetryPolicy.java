/*
 * Tracks a request's current timeout and the number of retries used so far. Each retry call grows
 * the timeout and rethrows the given error once retries run out. The counters are never reset, so
 * an instance serves a single request.
 */
package com.wellebex.volley;

import com.wellebex.volley.error.VolleyError;

/**
 * 默认重试策略：超时后按倍数延长超时时间再试
 */
public class DefaultRetryPolicy {

    public static final int DEFAULT_TIMEOUT_MS = 2500;
    public static final int DEFAULT_MAX_RETRIES = 1;
    /**
     * A multiplier of 1 doubles the timeout on each retry, because retry adds timeout times
     * multiplier to the current value.
     */
    public static final float DEFAULT_BACKOFF_MULT = 1f;

    private int mCurrentTimeoutMs;
    private int mCurrentRetryCount;
    private final int mMaxNumRetries;
    private final float mBackoffMultiplier;

    /**
     * @param initialTimeoutMs 超时时间（毫秒）
     * @param maxNumRetries 最多重试次数
     * @param backoffMultiplier 每次重试超时时间的增长倍数
     */
    public DefaultRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        mCurrentTimeoutMs = initialTimeoutMs;
        mMaxNumRetries = maxNumRetries;
        mBackoffMultiplier = backoffMultiplier;
    }

    public int getCurrentTimeout() {
        return mCurrentTimeoutMs;
    }

    /** 准备下一次重试，没有剩余次数时抛出错误 */
    public void retry(VolleyError error) throws VolleyError {
        mCurrentRetryCount++;
        // The timeout grows before the limit check. With the defaults, 2500 ms becomes 5000 ms on
        // the first retry, which is allowed. The second call makes it 10000 ms and then throws,
        // since 2 > 1.
        mCurrentTimeoutMs += (int) (mCurrentTimeoutMs * mBackoffMultiplier);
        if (mCurrentRetryCount > mMaxNumRetries) {
            throw error;
        }
    }
}
