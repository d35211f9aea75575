/*
 * Single setter through which a scan authorization result is delivered.
 */
package com.wellebex.main.v1.provider;

import com.wellebex.netbus.v1.response.main.ScanResultRes;

/**
 * 扫码权限的提供者：接收当前用户的扫码授权结果
 */
public interface IScanProvider {
    void setScanResult(ScanResultRes scanResult);
}
