package com.wellebex.netbus.v1.request;

import android.content.Context;

import com.wellebex.abs.param.BaseJSONObject;
import com.wellebex.net.callback.CommonCallBack;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.net.util.CloudUtil;
import com.wellebex.netbus.v1.manager.WellebexServerManager;
import com.wellebex.netbus.v1.manager.WellebexUrlManager;
import com.wellebex.netbus.v1.request.base.BaseRequestManager;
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
        paramDict.put("timestamp", timestamp);
        CloudUtil.ajaxPost(url, paramDict, getRestRequestHeader(true), context,
                new CommonCallBack<Map<String, String>>(callBack), HashMap.class, getBaseSecurityConfig());
    }

    /**
     * 全局搜索的结果类型：医生(Doc)、部门(Dept，带位置)、科室(Off)
     */
    public enum GlobalSearchType {
        Doc, Dept, Off
    }
}
