/*
 * Holds the server addresses, ids and URL paths as static fields for the rest of the app to read.
 * initServer first fills them from the app's string resources. Then, only when the
 * "wellebexServer" preferences have the debug flag set, it replaces each static String field with
 * a non-empty preference of the same name. The getters return "" instead of null before that has
 * run. The *BusUrl getters join a server field with a path field through getFormattedUrl.
 */
package com.wellebex.netbus.v1.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.ali.fixHelper;
import com.wellebex.abs.manager.ServerManager;
import com.wellebex.netbus.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * function: 用于动态设置服务器环境
 */
public class WellebexServerManager extends ServerManager{
    /**
     * This field is a long, so the reflective override in parserServerConfig never touches it; it
     * stays 0 until loadServerConfig runs.
     */
    private static long wellebexAreaId;
    private static String wellebexFeeRestServer;
    private static String wellebexHosId;
    private static String wellebexPayServer;
    private static String wellebexPayUrl;
    private static String wellebexPublicRestServer;
    private static String wellebexPushServer;
    private static String wellebexReferralRestServer;
    private static String wellebexRestReferralUrl;
    private static String wellebexRestServer;
    private static String wellebexRestUrl;
    private static String wellebexUdbAuthServer;
    private static String wellebexUdbAuthUrl;
    private static String wellebexUdbServer;
    private static String wellebexUdbUrl;

    // binds the native method bodies through the hotfix helper
    static {
        fixHelper.fixfunc(new int[]{10640, 10641, 10642});
    }

    public static String getServerConfig(Context ctx, String configName) {
        // Stays null when the preference is absent or reading it throws (for example with a null
        // ctx), so callers get null rather than an exception.
        String result = null;

        try {
            SharedPreferences sp = getServerSharedPreferences(ctx);
            result = sp.getString(configName, null);
        } catch (Exception e) {}

        return result;
    }
    
    public static boolean isDebugServer(Context ctx) {
        // Any failure reads as "not debug", which leaves the resource values in place.
        boolean flag = false;
        
        try {
            SharedPreferences sp = getServerSharedPreferences(ctx);
            flag = sp.getBoolean("wellebexServerDebug", false);
        } catch (Exception e) {}
        
        return flag;
    }

    private static SharedPreferences getServerSharedPreferences(Context ctx) throws Exception {
        SharedPreferences sp = null;
        sp = ctx.getSharedPreferences("wellebexServer", Context.MODE_PRIVATE);
        return sp;
    }
    
    private void loadServerConfig(Context ctx) throws Exception {
        // 应用自带的服务器配置(res/values/net.xml)
        wellebexHosId = ctx.getString(R.string.wellebex_server_hos_id);
        // A non-numeric resource throws NumberFormatException here, and initServer catches it.
        // Every field assigned after this line then stays unset, and the debug overrides are
        // skipped too.
        wellebexAreaId = Long.parseLong(ctx.getString(R.string.wellebex_server_area_id));
        wellebexRestServer = ctx.getString(R.string.wellebex_server_rest);
        wellebexPublicRestServer = ctx.getString(R.string.wellebex_server_public_rest);
        wellebexReferralRestServer = ctx.getString(R.string.wellebex_server_referral_rest);
        wellebexFeeRestServer = ctx.getString(R.string.wellebex_server_fee_rest);
        wellebexUdbAuthServer = ctx.getString(R.string.wellebex_server_udb_auth);
        wellebexUdbServer = ctx.getString(R.string.wellebex_server_udb);
        wellebexPayServer = ctx.getString(R.string.wellebex_server_pay);
        wellebexPushServer = ctx.getString(R.string.wellebex_server_push);
        wellebexRestUrl = ctx.getString(R.string.wellebex_server_rest_url);
        wellebexRestReferralUrl = ctx.getString(R.string.wellebex_server_rest_referral_url);
        wellebexUdbAuthUrl = ctx.getString(R.string.wellebex_server_udb_auth_url);
        wellebexUdbUrl = ctx.getString(R.string.wellebex_server_udb_url);
        wellebexPayUrl = ctx.getString(R.string.wellebex_server_pay_url);
    }
    
    private void parserServerConfig(Context ctx) throws Exception {
        // 调试服务器: wellebexServer中与静态字段同名的配置项覆盖应用自带的配置
        if (!isDebugServer(ctx)) {
            return;
        }
        for (Field field : WellebexServerManager.class.getDeclaredFields()) {
            // A preference is looked up for every declared field, but only static String fields
            // with a non-empty value are overwritten; a missing or empty entry keeps the resource
            // value.
            String value = getServerConfig(ctx, field.getName());
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == String.class && value != null && value.length() > 0) {
                field.set(null, value);
            }
        }
    }
	
    /**
     * function: 初始化设置配置项信息
     */
    @Override
    public void initServer(Context ctx) {
        try {
            // The order matters: the overrides must come after the resource load, or the resource
            // values would overwrite them.
            loadServerConfig(ctx);
            parserServerConfig(ctx);
        } catch (Exception e) {
            // Failures are only logged, so the app carries on with whatever fields were set before
            // the exception.
            e.printStackTrace();
        }
    }
    
    public static String getWellebexHosId() {
        // Gives "" rather than null until initServer or setWellebexHosId assigns a value.
        return (wellebexHosId == null) ? "" : wellebexHosId;
    }
    
    public static Long getWellebexHosDigital() {
        Long value = null;
        
        try {
            // Gives null when the id is null or not a plain decimal long, e.g. "42" gives 42 but
            // "H42" gives null.
            value = Long.parseLong(wellebexHosId);
        } catch (Exception e) {}
        
        return value;
    }
    
    public static void setWellebexHosId(String newId) {
        // The new id lasts only until the next initServer call, which reloads it from resources.
        wellebexHosId = newId;
    }
    
    public static long getWellebexAreaId() {
        return wellebexAreaId;
    }

    public static String getWellebexRestServer() {
        return (wellebexRestServer == null) ? "" : wellebexRestServer;
    }

    public static String getWellebexPublicRestServer() {
        return (wellebexPublicRestServer == null) ? "" : wellebexPublicRestServer;
    }

    public static String getWellebexReferralRestServer() {
        return (wellebexReferralRestServer == null) ? "" : wellebexReferralRestServer;
    }

    public static String getWellebexFeeRestServer() {
        return (wellebexFeeRestServer == null) ? "" : wellebexFeeRestServer;
    }

    public static String getWellebexUdbAuthServer() {
        return (wellebexUdbAuthServer == null) ? "" : wellebexUdbAuthServer;
    }

    public static String getWellebexUdbServer() {
        return (wellebexUdbServer == null) ? "" : wellebexUdbServer;
    }

    public static String getWellebexPayServer() {
        return (wellebexPayServer == null) ? "" : wellebexPayServer;
    }

    public static String getWellebexPushServer() {
        return (wellebexPushServer == null) ? "" : wellebexPushServer;
    }

    public static String getWellebexUdbAuthUrl() {
        return getFormattedUrl(wellebexUdbAuthServer, wellebexUdbAuthUrl);
    }
    
    public static String getWellebexUdbBusUrl() {
        return getFormattedUrl(wellebexUdbServer, wellebexUdbUrl);
    }
    
    public static String getWellebexRestBusUrl() {
        return getFormattedUrl(wellebexRestServer, wellebexRestUrl);
    }

    public static String getWellebexPublicRestBusUrl() {
        // The public REST URL, like the fee one below, reuses the main REST path wellebexRestUrl;
        // only the referral server has its own REST path.
        return getFormattedUrl(wellebexPublicRestServer, wellebexRestUrl);
    }

    public static String getWellebexReferralRestBusUrl() {
        return getFormattedUrl(wellebexReferralRestServer, wellebexRestReferralUrl);
    }
    
    public static String getWellebexFeeRestBusUrl() {
        return getFormattedUrl(wellebexFeeRestServer, wellebexRestUrl);
    }
    
    public static String getWellebexPayBusUrl() {
        return getFormattedUrl(wellebexPayServer, wellebexPayUrl);
    }
    
    public static String getFormattedUrl(String server, String busUrl) {
        String value = "";
        
        //validate the incoming parameters
        if (server == null || busUrl == null) {
        	value = "";
        	
        } else {
    		// Plain concatenation with no separator added, so server "hostA" and path "/rest" give
    		// "hostA/rest"; any slash must already be in one of the two values.
    		StringBuffer sb = new StringBuffer(server);
            sb.append(busUrl);
            value = sb.toString();
        }
        
        return value;
    }

}
