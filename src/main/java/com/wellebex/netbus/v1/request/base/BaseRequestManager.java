/*
 * Shared request plumbing for the request managers. It builds headers from the device code, a
 * time-based signature and optionally the access token. It chooses DES or no encryption from a
 * resource switch and RSA-encrypts values with the user-center public key. Values come from
 * WellebexUserManager and from the application context held in UserManager. When that context is
 * null, encryption is turned off and RSA returns null.
 */
package com.wellebex.netbus.v1.request.base;

import android.content.Context;
import android.util.Base64;

import com.wellebex.abs.manager.UserManager;
import com.wellebex.net.R;
import com.wellebex.net.param.SecurityConfig;
import com.wellebex.netbus.v1.manager.WellebexUserManager;

import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;

import javax.crypto.Cipher;

/**
 * 请求管理基类: 请求头(设备唯一码、签名、访问令牌)与安全配置.
 */
public class BaseRequestManager {

    /**
     * Rest总线请求头
     *
     * @param withToken 已登录时是否带上access_token
     */
    public static HashMap<String, String> getRestRequestHeader(boolean withToken) {
        // A new map is built on every call, so a caller may add to it without affecting other
        // requests.
        HashMap<String, String> header = new HashMap<String, String>();
        putHeader(header, "unicode", WellebexUserManager.getAppUniCode());
        // The signature is null when the device code is missing or hashing fails, and putHeader
        // then leaves it out.
        putHeader(header, "signature", getSignature());
        if (withToken) {
            putHeader(header, "access_token", WellebexUserManager.getInstance().getToken());
        }
        return header;
    }

    /**
     * 用户中心(Udb)请求头
     */
    public static HashMap<String, String> getUdbRequestHeader(boolean withToken) {
        // The user-center header is the same as the REST header.
        return getRestRequestHeader(withToken);
    }

    private static void putHeader(HashMap<String, String> header, String key, String value) {
        // Null and empty values are skipped, so the server never receives an empty header.
        if (value != null && value.length() > 0) {
            header.put(key, value);
        }
    }

    /**
     * 安全配置: 加密开关打开时请求加密、返回解密(DES), 否则不加密
     */
    public static SecurityConfig getBaseSecurityConfig() {
        Context context = AppContext.get();
        // Encryption is on only when a context exists and the boolean resource is true. The DES
        // key comes from a string resource.
        if (context != null && context.getResources().getBoolean(R.bool.wellebex_app_net_encrypt_switch)) {
            return new SecurityConfig(true, true, context.getString(R.string.wellebex_app_net_des_key),
                    SecurityConfig.SecurityAlgorithm.DES);
        }
        return new SecurityConfig();
    }

    /**
     * 签名: 服务器时间(本地时间+时间差) + ":" + md5(设备唯一码 + ":" + 服务器时间); 设备未注册时为null
     */
    public static String getSignature() {
        String uniCode = WellebexUserManager.getAppUniCode();
        if (uniCode == null) {
            return null;
        }
        // The time is local milliseconds plus the stored offset. For example, local 1000 and
        // offset 500 give "1500", and the result is "1500:" followed by the MD5 of "code:1500".
        String time = String.valueOf(System.currentTimeMillis() + WellebexUserManager.getTiemlag());
        try {
            StringBuilder sb = new StringBuilder(time).append(':');
            for (byte b : MessageDigest.getInstance("MD5").digest((uniCode + ":" + time).getBytes("UTF-8"))) {
                // %02x keeps leading zeros, so byte 0x0a becomes "0a" and the 16-byte digest
                // always gives 32 hex characters.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 用用户中心的公钥加密(密码等): RSA/ECB/PKCS1Padding, 结果为Base64
     */
    public static String getPublicKeySignature(String data) {
        Context context = AppContext.get();
        if (data == null || context == null) {
            return null;
        }
        try {
            // The public key is decoded again on every call, from a Base64 X.509 string resource.
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(
                    context.getString(com.wellebex.netbus.R.string.wellebex_server_udb_auth_rsa_public), Base64.DEFAULT)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // With PKCS#1 padding the input can be at most the key size minus 11 bytes; longer
            // data throws and the method returns null. NO_WRAP keeps the output on one line.
            return Base64.encodeToString(cipher.doFinal(data.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    /** 读取应用上下文(UserManager.context) */
    private abstract static class AppContext extends UserManager {
        static Context get() {
            return context;
        }
    }
}
