package com.wellebex.volley.toolbox;

import android.content.Context;

import com.wellebex.volley.BaseSSLSocketFactory;
import com.wellebex.volley.RequestQueue;
import com.wellebex.volley.stack.HurlStack;

/**
 * 创建请求队列
 */
public class Volley {

    /** 工作线程数 */
    private static final int DEFAULT_NETWORK_THREAD_POOL_SIZE = 4;

    /**
     * 创建并启动一个不缓存的请求队列
     *
     * @param context 上下文
     * @param stack 网络实现，为 null 时用 HurlStack(urlRewriter, sslSocketFactory)
     * @param urlRewriter url 改写（HTTP-DNS）
     * @param sslSocketFactory https 证书工厂
     */
    public static RequestQueue newRequestQueue(Context context, HurlStack stack, HurlStack.UrlRewriter urlRewriter,
            BaseSSLSocketFactory sslSocketFactory) {
        if (stack == null) {
            stack = new HurlStack(urlRewriter, sslSocketFactory);
        }
        RequestQueue queue = new RequestQueue(new NoCache(), stack, DEFAULT_NETWORK_THREAD_POOL_SIZE);
        queue.start();
        return queue;
    }
}
