/*
 * Builds addresses for the rest, udb, fee-rest and pay buses; udb never carries a hospital id.
 */
package com.wellebex.netbus.v1.manager;

/**
 * function: 业务总线地址 = 总线地址 + 服务号/子服务号 [+ ?hosId=医院id]
 */
public class WellebexUrlManager {

    public static String getRestBusUrl(String hosId, String service, String sub) {
        return getBusUrl(WellebexServerManager.getWellebexRestBusUrl(), hosId, service, sub);
    }

    public static String getUdbBusUrl(String service, String sub) {
        return getBusUrl(WellebexServerManager.getWellebexUdbBusUrl(), null, service, sub);
    }

    public static String getFeeRestBusUrl(String hosId, String service, String sub) {
        return getBusUrl(WellebexServerManager.getWellebexFeeRestBusUrl(), hosId, service, sub);
    }

    public static String getPayBusUrl(String hosId, String service, String sub) {
        return getBusUrl(WellebexServerManager.getWellebexPayBusUrl(), hosId, service, sub);
    }

    private static String getBusUrl(String busUrl, String hosId, String service, String sub) {
        // The parts are joined with no separator after the base. For example, base B, service
        // 60230, sub 100 and hosId 7 give B60230/100?hosId=7. A null or empty hosId drops the
        // query part.
        StringBuffer sb = new StringBuffer(busUrl).append(service).append('/').append(sub);
        if (hosId != null && hosId.length() > 0) {
            sb.append("?hosId=").append(hosId);
        }
        return sb.toString();
    }
}
