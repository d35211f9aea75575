/*
 * Runs requests on a fixed number of daemon threads that take from a priority queue. Each thread
 * performs the HTTP call through HurlStack with retries, parses on the worker, and posts delivery
 * to the main looper. add registers the request, stamps a sequence number and enqueues it. finish
 * removes the request from the tracked set, either at once when it was cancelled before dispatch,
 * or after the main-thread delivery. Nothing is processed until start is called, and start also
 * initialises the cache.
 */
package com.wellebex.volley;

import android.os.Handler;
import android.os.Looper;

import com.wellebex.volley.error.AuthFailureError;
import com.wellebex.volley.error.VolleyError;
import com.wellebex.volley.stack.HurlStack;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 请求队列：工作线程执行网络请求，主线程回调结果
 */
public class RequestQueue {

    /**
     * Increasing stamp, starting at 1, that breaks ties between equal priorities in FIFO order.
     */
    private final AtomicInteger mSequenceGenerator = new AtomicInteger();

    /** 已加入、尚未结束的请求 */
    private final Set<Request<?>> mCurrentRequests = new HashSet<Request<?>>();

    /**
     * Ordered by Request.compareTo, so higher-priority requests are taken first, and then
     * earlier-added ones.
     */
    private final PriorityBlockingQueue<Request<?>> mNetworkQueue = new PriorityBlockingQueue<Request<?>>();

    private final Cache mCache;

    private final HurlStack mNetwork;

    private final Thread[] mDispatchers;

    public RequestQueue(Cache cache, HurlStack network, int threadPoolSize) {
        mCache = cache;
        mNetwork = network;
        // The threads are created in start, not here; the array length fixes how many run.
        mDispatchers = new Thread[threadPoolSize];
    }

    /** 启动工作线程 */
    public void start() {
        // Interrupts any threads left from an earlier start, so repeated calls do not pile up
        // workers.
        stop();
        mCache.initialize();
        for (int i = 0; i < mDispatchers.length; i++) {
            mDispatchers[i] = new Thread("Volley-NetworkDispatcher-" + i) {
                @Override
                public void run() {
                    // Checked between requests; an interrupt during take ends the thread through
                    // InterruptedException.
                    while (!isInterrupted()) {
                        try {
                            dispatch(mNetworkQueue.take());
                        } catch (InterruptedException e) {
                            return;
                        }
                    }
                }
            };
            // Daemon threads do not keep the process alive.
            mDispatchers[i].setDaemon(true);
            mDispatchers[i].start();
        }
    }

    /** 停止工作线程 */
    public void stop() {
        for (Thread dispatcher : mDispatchers) {
            if (dispatcher != null) {
                dispatcher.interrupt();
            }
        }
    }

    public Cache getCache() {
        return mCache;
    }

    /** 取消 tag 相同的所有请求 */
    public void cancelAll(Object tag) {
        if (tag == null) {
            throw new IllegalArgumentException("Cannot cancelAll with a null tag");
        }
        synchronized (mCurrentRequests) {
            for (Request<?> request : mCurrentRequests) {
                // Tags are compared by identity, so an equal but distinct object does not match.
                if (request.getTag() == tag) {
                    request.cancel();
                }
            }
        }
    }

    /** 加入请求 */
    public <T> Request<T> add(Request<T> request) {
        // The queue is attached before workers can see the request, so finish can reach it.
        request.setRequestQueue(this);
        synchronized (mCurrentRequests) {
            mCurrentRequests.add(request);
        }
        // The sequence is set before enqueueing, since the priority queue compares sequences on
        // insertion.
        request.setSequence(mSequenceGenerator.incrementAndGet());
        mNetworkQueue.add(request);
        return request;
    }

    void finish(Request<?> request) {
        synchronized (mCurrentRequests) {
            mCurrentRequests.remove(request);
        }
    }

    /** 在工作线程中执行请求并解析，结果交给主线程 */
    private <T> void dispatch(final Request<T> request) {
        // A request cancelled while it waited is dropped without any callback.
        if (request.isCanceled()) {
            request.finish();
            return;
        }
        Response<T> response;
        try {
            response = request.parseNetworkResponse(performRequest(request));
            if (response == null) {
                // A null parse result is turned into an error, so the main thread always gets
                // either a result or an error.
                response = Response.error(new VolleyError("empty response", null));
            }
        } catch (VolleyError e) {
            response = Response.error(e);
        } catch (RuntimeException e) {
            // Runtime failures in parsing or in the stack become a VolleyError instead of ending
            // the worker thread.
            response = Response.error(new VolleyError(e));
        }
        final Response<T> result = response;
        // A new Handler on the main looper is made for each request, and delivery runs there.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Cancel is checked again here, since it may have been called while the network
                // call ran.
                if (!request.isCanceled()) {
                    if (result.isSuccess()) {
                        request.deliverResponse(result.result, result.headers);
                    } else {
                        request.deliverError(result.error);
                    }
                }
                // finish runs even when the request was cancelled, so the request always leaves
                // the tracked set.
                request.finish();
            }
        });
    }

    /** 执行网络请求，超时（及允许时的5xx）按重试策略重试 */
    private NetworkResponse performRequest(Request<?> request) throws VolleyError {
        while (true) {
            try {
                NetworkResponse response = mNetwork.performRequest(request);
                int code = response.statusCode;
                // Only 2xx counts as success. Any other code below 500, or any 5xx when
                // server-error retries are off, becomes a VolleyError without a retry.
                if (code >= 200 && code < 300) {
                    return response;
                } else if (code == 401 || code == 403) {
                    // 401 and 403 are never retried.
                    throw new AuthFailureError(response);
                } else if (code >= 500 && request.shouldRetryServerErrors()) {
                    // retry throws the error once the count passes the limit, which leaves the
                    // loop; otherwise the loop sends again with a longer timeout.
                    request.getRetryPolicy().retry(new VolleyError(response));
                } else {
                    throw new VolleyError(response);
                }
            } catch (SocketTimeoutException e) {
                // Timeouts always go through the retry policy, whatever shouldRetryServerErrors
                // says.
                request.getRetryPolicy().retry(new VolleyError("timeout", e));
            } catch (IOException e) {
                // Other I/O errors are not retried.
                throw new VolleyError(e);
            }
        }
    }
}
