/*
 * Sends the home-page requests, all to service 60020 under different sub-codes: navigation menu,
 * system config, dynamic-config timestamp and contents, banners, a page of health tips, and global
 * search. Each method builds its own URL from the current hospital id and posts with the REST
 * header (true passed) and the base security config, wrapping the listener in a CommonCallBack.
 * The two dynamic-config calls read their reply as a raw HashMap rather than a dedicated response
 * class.
 */
package com.wellebex.netbus.v1.request;

import android.content.Context;

import com.wellebex.abs.param.BaseJSONObject;
import com.wellebex.net.callback.CommonCallBack;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.net.util.CloudUtil;
import com.wellebex.netbus.v1.manager.WellebexServerManager;
import com.wellebex.netbus.v1.manager.WellebexUrlManager;
import com.wellebex.netbus.v1.request.base.BaseRequestManager;
import com.wellebex.netbus.v1.response.healthtip.HealthTipPageListRes;
import com.wellebex.netbus.v1.response.main.BannerInfoRes;
import com.wellebex.netbus.v1.response.main.GlobalSearchV2Res;
import com.wellebex.netbus.v1.response.main.NaviMenuRes;
import com.wellebex.netbus.v1.response.main.SysConfigPageRes;

import java.util.HashMap;
import java.util.Map;

/**
 * 首页相关：导航菜单、系统配置、动态配置
 */
public class MainRequestManager extends BaseRequestManager {

    private static final String SUB_CODE_120 = "120";//导航菜单
    private static final String SUB_CODE_130 = "130";//系统配置
    private static final String SUB_CODE_140 = "140";//动态配置时间戳
    private static final String SUB_CODE_141 = "141";//动态配置内容

    /**
     * 查询首页导航菜单
     *
     * @param context
     * @param callBack 菜单列表在onSuccess的第二个参数
     */
    public static void getNaviMenuRes(Context context, IHttpRequestListener<NaviMenuRes> callBack) {
        String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60020", SUB_CODE_120);
        BaseJSONObject paramDict = new BaseJSONObject();
        // The hospital id is sent both in the URL and in the body.
        paramDict.put("hosId", WellebexServerManager.getWellebexHosId());
        CloudUtil.ajaxPost(url, paramDict, getRestRequestHeader(true), context,
                new CommonCallBack<NaviMenuRes>(callBack), NaviMenuRes.class, getBaseSecurityConfig());
    }

    /**
     * 查询系统配置
     *
     * @param context
     * @param callBack
     */
    public static void getSysConfigRes(Context context, IHttpRequestListener<SysConfigPageRes> callBack) {
        String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60020", SUB_CODE_130);
        BaseJSONObject paramDict = new BaseJSONObject();
        // The channel is fixed to "android" for every call.
        paramDict.put("channel", "android");
        CloudUtil.ajaxPost(url, paramDict, getRestRequestHeader(true), context,
                new CommonCallBack<SysConfigPageRes>(callBack), SysConfigPageRes.class, getBaseSecurityConfig());
    }

    /**
     * 查询动态配置的最新时间戳
     *
     * @param context
     * @param callBack {"timestamp": 毫秒数}
     */
    public static void getDynamicConfigTimeRes(Context context, IHttpRequestListener<Map<String, String>> callBack) {
        String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60020", SUB_CODE_140);
        // The response class is the raw HashMap, so the reply reaches the listener as a map.
        CloudUtil.ajaxPost(url, new BaseJSONObject(), getRestRequestHeader(true), context,
                new CommonCallBack<Map<String, String>>(callBack), HashMap.class, getBaseSecurityConfig());
    }

    /**
     * 查询某类动态配置(取消原因、民族、证件类型)
     *
     * @param context
     * @param type      cancelReason / folkName / idCardType
     * @param timestamp 本地已有配置的时间戳
     * @param callBack  代码 -> 名称
     */
    public static void getDynamicConfigRes(Context context, String type, long timestamp,
                                           IHttpRequestListener<Map<String, String>> callBack) {
        String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60020", SUB_CODE_141);
        BaseJSONObject paramDict = new BaseJSONObject();
        paramDict.put("type", type);
        // timestamp is sent as a long. The reply is read as a HashMap of code to name, like the
        // timestamp call.
        paramDict.put("timestamp", timestamp);
        CloudUtil.ajaxPost(url, paramDict, getRestRequestHeader(true), context,
                new CommonCallBack<Map<String, String>>(callBack), HashMap.class, getBaseSecurityConfig());
    }

    /**
     * Declared below the earlier sub-codes but used with the same service 60020.
     */
    private static final String SUB_CODE_160 = "160";//首页banner
    private static final String SUB_CODE_161 = "161";//健康微讯
    private static final String SUB_CODE_170 = "170";//全局搜索

    /**
     * 首页banner
     *
     * @param callBack banner列表在onSuccess的第二个参数
     */
    public static void getBannerRes(Context context, IHttpRequestListener<BannerInfoRes> callBack) {
        String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60020", SUB_CODE_160);
        BaseJSONObject paramDict = new BaseJSONObject();
        // As with the navigation menu, the hospital id is repeated in the body.
        paramDict.put("hosId", WellebexServerManager.getWellebexHosId());
        CloudUtil.ajaxPost(url, paramDict, getRestRequestHeader(true), context,
                new CommonCallBack<BannerInfoRes>(callBack), BannerInfoRes.class, getBaseSecurityConfig());
    }

    /**
     * 健康微讯的一页
     *
     * @param pageNum  页码，从1开始
     * @param pageSize 每页条数
     */
    public static void getHealthTipPageRes(Context context, int pageNum, int pageSize, IHttpRequestListener<HealthTipPageListRes> callBack) {
        String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60020", SUB_CODE_161);
        BaseJSONObject paramDict = new BaseJSONObject();
        // Both values are sent unchecked; pages start at 1, so the first page is pageNum 1, not 0.
        paramDict.put("pageNum", pageNum);
        paramDict.put("pageSize", pageSize);
        CloudUtil.ajaxPost(url, paramDict, getRestRequestHeader(true), context,
                new CommonCallBack<HealthTipPageListRes>(callBack), HealthTipPageListRes.class, getBaseSecurityConfig());
    }

    /**
     * 全局搜索：医生、门诊、科室
     *
     * @param keyWords 关键字
     * @param type     只查一类(分页)，为null时每类取前pageSize条
     */
    public static void getGlobalSearchRes(Context context, String keyWords, GlobalSearchType type, int pageNum, int pageSize,
                                          IHttpRequestListener<GlobalSearchV2Res> callBack) {
        String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60020", SUB_CODE_170);
        BaseJSONObject paramDict = new BaseJSONObject();
        paramDict.put("keyWords", keyWords);
        // The enum's name() is the value sent; for example, Dept sends searchType "Dept", and a
        // null type sends null. Renaming a constant changes what goes over the wire.
        paramDict.put("searchType", type == null ? null : type.name());
        paramDict.put("pageNum", pageNum);
        paramDict.put("pageSize", pageSize);
        CloudUtil.ajaxPost(url, paramDict, getRestRequestHeader(true), context,
                new CommonCallBack<GlobalSearchV2Res>(callBack), GlobalSearchV2Res.class, getBaseSecurityConfig());
    }

    /**
     * 全局搜索的结果类型：医生(Doc)、部门(Dept，带位置)、科室(Off)
     */
    public enum GlobalSearchType {
        /**
         * Constant names are sent verbatim as searchType, so their spelling is part of the request
         * format.
         */
        Doc, Dept, Off
    }
}
