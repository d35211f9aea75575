/*
 * Fetches messages missed while offline from service 60090: broadcasts for given roles and ids,
 * and notifications for the logged-in user. Both calls post with the REST header (true passed) and
 * read the reply as a raw HashMap, handed to the listener as a map of names to values.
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
import com.wellebex.netbus.v1.request.entity.OffLineBroadcastRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息中心请求
 */
public class MessageRequestManager extends BaseRequestManager {
    /*离线广播消息*/
    private static final String SUB_CODE_100 = "100";
    /*离线通知*/
    private static final String SUB_CODE_110 = "110";

    /**
     * 查询离线广播消息：按角色分组 {Hos:[{msgId,title,text,time}], News:[...]}
     */
    public static void getOffLineBroadcasts(Context context, List<OffLineBroadcastRequest> requests,
                                            IHttpRequestListener<Map<String, Object>> callBack) {
        String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60090", SUB_CODE_100);
        // Each request becomes one {role, ids} element of the broadcasts array, in list order.
        JSONArray broadcasts = new JSONArray();
        // Any exception inside the loop is caught, so the array sent holds only the entries added
        // before it. A null list therefore sends an empty broadcasts array.
        try {
            for (OffLineBroadcastRequest request : requests) {
                broadcasts.put(new JSONObject().put("role", request.getRole()).put("ids", request.getIds()));
            }
        } catch (Exception e) {
        }
        BaseJSONObject paramDict = new BaseJSONObject();
        paramDict.put("broadcasts", broadcasts);
        CloudUtil.ajaxPost(url, paramDict, getRestRequestHeader(true), context,
                new CommonCallBack<Map<String, Object>>(callBack), HashMap.class, getBaseSecurityConfig());
    }

    /**
     * 拉取登录用户的离线通知(取过即不再给)：{notifications:[{id, role, name, logo, title, text, time, type, url...}]}
     */
    public static void getOffLineNotifications(Context context, IHttpRequestListener<Map<String, Object>> callBack) {
        String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60090", SUB_CODE_110);
        // Sends an empty body; no user or role id is passed by this method.
        CloudUtil.ajaxPost(url, new BaseJSONObject(), getRestRequestHeader(true), context,
                new CommonCallBack<Map<String, Object>>(callBack), HashMap.class, getBaseSecurityConfig());
    }
}
