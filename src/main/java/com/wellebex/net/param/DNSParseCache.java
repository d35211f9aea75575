/*
 * Holds one host lookup and is fixed at construction. Because ttl is in seconds and cahceTime is
 * in milliseconds, ttl must be multiplied by 1000 before the two are compared or added.
 */
package com.wellebex.net.param;

/**
 * DNS解析缓存: 域名、解析出的ip、有效期(秒)、缓存时间(毫秒).
 */
public class DNSParseCache {
    private String host;
    private String ip;
    private long ttl;
    private long cahceTime;

    public DNSParseCache(String host, String ip, long ttl, long cahceTime) {
        this.host = host;
        this.ip = ip;
        this.ttl = ttl;
        this.cahceTime = cahceTime;
    }

    public String getHost() {
        return host;
    }

    public String getIp() {
        return ip;
    }

    public long getTtl() {
        return ttl;
    }

    public long getCahceTime() {
        return cahceTime;
    }
}
