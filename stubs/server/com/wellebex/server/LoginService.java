package com.wellebex.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the hospital server stand-in: accounts and login (UDB). Accounts come from seed "accounts" (password as
 * SHA-256 hex) into state "accounts" phoneNo -> account (a JSONObject, also the user object of its tokens).
 * 10001/101 login: phoneNo + RSA-encrypted password -> {token, refreshToken} (UdbService.issueToken); an unknown
 * phone or a wrong password fails with {@link #WRONG_PASSWORD}. 10004/100 user info: the profile of the access
 * token's account (no password).
 */
public final class LoginService {

    public static final String WRONG_PASSWORD = "1006";

    static void register(HospitalServer s) {
        s.on("10001", "101", c -> {
            JSONObject account = (JSONObject) accounts(c.server).get(c.need("phoneNo"));
            String password = c.server.decryptPassword(c.need("password"));
            if (account == null || !account.getString("password").equals(sha256(password))) {
                throw new HospitalServer.Fail(WRONG_PASSWORD, "手机号或密码错误");
            }
            String[] t = UdbService.issueToken(c.server, account);
            return new JSONObject().put("token", t[0]).put("refreshToken", t[1]);
        });
        s.on("10004", "100", c -> {
            Object user = UdbService.user(c);
            if (!(user instanceof JSONObject)) throw new HospitalServer.Fail(HospitalServer.NOT_FOUND, "用户不存在");
            JSONObject profile = new JSONObject(((JSONObject) user).toString());
            profile.remove("password");
            return profile;
        });
    }

    /** The accounts by phone number (state "accounts"), filled from the seed on first use. */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> accounts(HospitalServer s) {
        return (Map<String, Object>) s.state.computeIfAbsent("accounts", k -> {
            Map<String, Object> all = new ConcurrentHashMap<String, Object>();
            JSONArray seed = s.list("accounts");
            try {
                for (int i = 0; i < seed.length(); i++) {
                    JSONObject a = new JSONObject(seed.getJSONObject(i).toString());
                    all.put(a.getString("phoneNo"), a);
                }
            } catch (Exception e) {
                throw new IllegalStateException("seed accounts: " + e, e);
            }
            return all;
        });
    }

    /** The stored form of a password: SHA-256, hex. */
    public static String sha256(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
