package com.wellebex.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.security.SecureRandom;
import java.util.Map;

/**
 * Part of the hospital server stand-in: the user centre's account work (UDB) on LoginService.accounts.
 * SMS/voice codes (state "smsCodes" "purpose phone" -> {code, time}; 6 digits, 10 min, one send a minute) go to
 * server.log as "SMS phone code purpose" (purpose reg, forget, phone); the step that uses a code consumes it.
 * 10002 register: 100 phone registered? {flag}, 101 SMS, 102 check, 103 register (RSA password, invite code), 104 voice.
 * 10005 forgotten password: 100/109 SMS, 108/110 voice, 101 check, 112 has patients? {flag} (seed/patient list
 * "patients" by usId), 113 patient name check, 111 reset (accounts without patients), 114 reset with a patient name.
 * 10003 logged-in account: 100 change password, 101 check password, 102 SMS to a new phone, 103 voice,
 * 104 check, 105 change phone (the old tokens stay with the account). 10004/102 profile update (nickName, sex,
 * address, work). 10001/103 logout (token dropped). 10008 invitations: 100 code valid?, 101 invited count, 102 own code.
 * 10010 security questions: 100 switch {open}, 101 set? {flag}, 102 set switch, 103 question list (seed
 * "securityQuestions"), 104 save 3 answers (hashed) - the switch needs questions set.
 */
final class UserService {

    static final String REGISTERED = "1007", NOT_REGISTERED = "1008", TOO_OFTEN = "1009";
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(HospitalServer s) {
        s.on("10002", "100", c -> new JSONObject().put("flag", account(c.server, phone(c)) != null));
        s.on("10002", "101", c -> send(c, "reg", true));
        s.on("10002", "104", c -> send(c, "reg", true));
        s.on("10002", "102", c -> check(c, "reg", phone(c), false));
        s.on("10002", "103", c -> {
            String phone = phone(c), psw = password(c, "password");
            if (account(c.server, phone) != null) throw new HospitalServer.Fail(REGISTERED, "该手机号已注册");
            JSONObject inviter = c.str("invitedCode").isEmpty() ? null : inviter(c.server, c.str("invitedCode"));
            check(c, "reg", phone, true);
            Map<String, Object> all = LoginService.accounts(c.server);
            synchronized (all) {
                int id = 0;
                for (Object a : all.values()) id = Math.max(id, Integer.parseInt(((JSONObject) a).getString("usId")));
                JSONObject a = new JSONObject().put("usId", String.valueOf(id + 1)).put("phoneNo", phone).put("password", LoginService.sha256(psw))
                        .put("nickName", "").put("headPhoto", "").put("sex", "").put("address", "").put("work", "");
                if (inviter != null) a.put("invitedBy", inviter.getString("usId"));
                all.put(phone, a);
                return new JSONObject().put("usId", a.getString("usId")).put("phoneNo", phone);
            }
        });
        for (String sub : new String[]{"100", "108", "109", "110"}) s.on("10005", sub, c -> send(c, "forget", false));
        s.on("10005", "101", c -> check(c, "forget", phone(c), false));
        s.on("10005", "112", c -> new JSONObject().put("flag", patients(c.server, known(c)).length() > 0));
        s.on("10005", "113", c -> patient(c, known(c)));
        s.on("10005", "111", c -> {
            JSONObject a = known(c);
            if (patients(c.server, a).length() > 0) throw new HospitalServer.Fail(HospitalServer.PARAM_ERROR, "请先验证就诊人姓名");
            return reset(c, a);
        });
        s.on("10005", "114", c -> {
            JSONObject a = known(c);
            patient(c, a);
            return reset(c, a);
        });
        s.on("10003", "100", c -> {
            JSONObject a = me(c);
            checkPassword(c, a, "oldPassword");
            a.put("password", LoginService.sha256(password(c, "password")));
            return true;
        });
        s.on("10003", "101", c -> checkPassword(c, me(c), "password"));
        s.on("10003", "102", c -> sendNewPhone(c));
        s.on("10003", "103", c -> sendNewPhone(c));
        s.on("10003", "104", c -> check(c, "phone " + me(c).getString("usId"), phone(c), false));
        s.on("10003", "105", c -> {
            JSONObject a = me(c);
            String phone = phone(c);
            checkPassword(c, a, "password");
            if (account(c.server, phone) != null) throw new HospitalServer.Fail(REGISTERED, "该手机号已注册");
            check(c, "phone " + a.getString("usId"), phone, true);
            Map<String, Object> all = LoginService.accounts(c.server);
            all.remove(a.getString("phoneNo"));
            a.put("phoneNo", phone);
            all.put(phone, a);
            return true;
        });
        s.on("10004", "102", c -> {
            JSONObject a = me(c);
            for (String k : new String[]{"nickName", "sex", "address", "work"}) {
                if (!c.body.has(k)) continue;
                String v = c.str(k).trim();
                if (k.equals("sex") && !v.matches("[12]")) throw new HospitalServer.Fail(HospitalServer.PARAM_ERROR, "性别错误");
                if (k.equals("nickName") && (v.isEmpty() || v.length() > 20)) throw new HospitalServer.Fail(HospitalServer.PARAM_ERROR, "昵称须为1-20个字");
                a.put(k, v);
            }
            return true;
        });
        s.on("10001", "103", c -> {
            me(c);
            UdbService.map(c.server, "tokens").remove(c.header("access_token"));
            return true;
        });
        s.on("10008", "100", c -> {
            inviter(c.server, c.need("invitedCode"));
            return true;
        });
        s.on("10008", "101", c -> {
            String id = me(c).getString("usId");
            int n = 0;
            for (Object a : LoginService.accounts(c.server).values()) if (id.equals(((JSONObject) a).optString("invitedBy"))) n++;
            return new JSONObject().put("invitationNum", n);
        });
        s.on("10008", "102", c -> new JSONObject().put("invitationCode", inviteCode(me(c))));
        s.on("10010", "100", c -> new JSONObject().put("open", me(c).optBoolean("questionOpen")));
        s.on("10010", "101", c -> new JSONObject().put("flag", me(c).has("questions")));
        s.on("10010", "102", c -> {
            JSONObject a = me(c);
            boolean open = c.body.optBoolean("open");
            if (open && !a.has("questions")) throw new HospitalServer.Fail(HospitalServer.PARAM_ERROR, "请先设置密保问题");
            a.put("questionOpen", open);
            return true;
        });
        s.on("10010", "103", c -> c.server.list("securityQuestions"));
        s.on("10010", "104", c -> {
            JSONObject a = me(c);
            JSONArray qs = new JSONArray();
            for (int i = 1; i <= 3; i++) {
                String q = c.need("question" + i), answer = c.need("answer" + i).trim();
                for (int j = 0; j < qs.length(); j++) if (qs.getJSONObject(j).getString("questionId").equals(q)) throw new HospitalServer.Fail(HospitalServer.PARAM_ERROR, "密保问题不能重复");
                if (!known(c.server.list("securityQuestions"), q)) throw new HospitalServer.Fail(HospitalServer.PARAM_ERROR, "无此密保问题");
                qs.put(new JSONObject().put("questionId", q).put("answer", LoginService.sha256(answer)));
            }
            a.put("questions", qs).put("questionOpen", true);
            return true;
        });
    }

    /** Sends a code to the call's phone; registered: the phone must (false) or must not (true) be unregistered. */
    private static Object send(HospitalServer.Call c, String purpose, boolean forNew) throws Exception {
        String phone = phone(c);
        if (forNew && account(c.server, phone) != null) throw new HospitalServer.Fail(REGISTERED, "该手机号已注册");
        if (!forNew && account(c.server, phone) == null) throw new HospitalServer.Fail(NOT_REGISTERED, "该手机号未注册");
        return sendCode(c, purpose, phone);
    }

    private static Object sendNewPhone(HospitalServer.Call c) throws Exception {
        JSONObject a = me(c);
        String phone = phone(c);
        if (account(c.server, phone) != null) throw new HospitalServer.Fail(REGISTERED, "该手机号已注册");
        return sendCode(c, "phone " + a.getString("usId"), phone);
    }

    private static Object sendCode(HospitalServer.Call c, String purpose, String phone) throws Exception {
        Map<String, Object> codes = UdbService.map(c.server, "smsCodes");
        JSONObject old = (JSONObject) codes.get(purpose + " " + phone);
        if (old != null && System.currentTimeMillis() - old.getLong("time") < 60000) throw new HospitalServer.Fail(TOO_OFTEN, "验证码发送过于频繁，请稍后再试");
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        codes.put(purpose + " " + phone, new JSONObject().put("code", code).put("time", System.currentTimeMillis()));
        c.server.log.add("SMS " + phone + " " + code + " " + purpose.split(" ")[0]);
        return true;
    }

    /** Checks the code sent to phone for purpose; use consumes it. */
    private static Object check(HospitalServer.Call c, String purpose, String phone, boolean use) throws Exception {
        Map<String, Object> codes = UdbService.map(c.server, "smsCodes");
        JSONObject sent = (JSONObject) codes.get(purpose + " " + phone);
        if (sent == null || System.currentTimeMillis() - sent.getLong("time") > 600000 || !sent.getString("code").equals(c.str("verifyCode"))) {
            throw new HospitalServer.Fail(UdbService.WRONG_CODE, "验证码错误");
        }
        if (use) codes.remove(purpose + " " + phone);
        return true;
    }

    private static Object reset(HospitalServer.Call c, JSONObject a) throws Exception {
        String psw = password(c, "password");
        check(c, "forget", a.getString("phoneNo"), true);
        a.put("password", LoginService.sha256(psw));
        return new JSONObject().put("usId", a.getString("usId")).put("phoneNo", a.getString("phoneNo"));
    }

    private static Object patient(HospitalServer.Call c, JSONObject a) throws Exception {
        JSONArray pats = patients(c.server, a);
        for (int i = 0; i < pats.length(); i++) if (pats.getJSONObject(i).optString("patName").equals(c.need("patientName").trim())) return true;
        throw new HospitalServer.Fail(HospitalServer.PARAM_ERROR, "就诊人姓名不正确");
    }

    /** The patients of the account (list "patients", by usId). */
    private static JSONArray patients(HospitalServer s, JSONObject a) throws Exception {
        JSONArray out = new JSONArray(), all = s.list("patients");
        for (int i = 0; i < all.length(); i++) if (a.getString("usId").equals(all.getJSONObject(i).optString("usId"))) out.put(all.getJSONObject(i));
        return out;
    }

    private static boolean known(JSONArray questions, String id) throws Exception {
        for (int i = 0; i < questions.length(); i++) if (questions.getJSONObject(i).getString("questionId").equals(id)) return true;
        return false;
    }

    private static String phone(HospitalServer.Call c) throws HospitalServer.Fail {
        String phone = c.need("phoneNo").trim();
        if (!phone.matches("1\\d{10}")) throw new HospitalServer.Fail(HospitalServer.PARAM_ERROR, "手机号格式错误");
        return phone;
    }

    private static String password(HospitalServer.Call c, String key) throws HospitalServer.Fail {
        String psw = c.server.decryptPassword(c.need(key));
        if (psw.length() < 6 || psw.length() > 16) throw new HospitalServer.Fail(HospitalServer.PARAM_ERROR, "密码须为6-16位");
        return psw;
    }

    private static Object checkPassword(HospitalServer.Call c, JSONObject a, String key) throws Exception {
        if (!a.getString("password").equals(LoginService.sha256(c.server.decryptPassword(c.need(key))))) {
            throw new HospitalServer.Fail(LoginService.WRONG_PASSWORD, "密码错误");
        }
        return true;
    }

    static JSONObject account(HospitalServer s, String phone) {
        return (JSONObject) LoginService.accounts(s).get(phone);
    }

    private static JSONObject known(HospitalServer.Call c) throws HospitalServer.Fail {
        JSONObject a = account(c.server, phone(c));
        if (a == null) throw new HospitalServer.Fail(NOT_REGISTERED, "该手机号未注册");
        return a;
    }

    /** The logged-in account of the call. */
    static JSONObject me(HospitalServer.Call c) throws HospitalServer.Fail {
        return (JSONObject) UdbService.user(c);
    }

    static String inviteCode(JSONObject a) throws Exception {
        return "WB" + String.format("%04d", Integer.parseInt(a.getString("usId")));
    }

    private static JSONObject inviter(HospitalServer s, String code) throws Exception {
        for (Object a : LoginService.accounts(s).values()) if (inviteCode((JSONObject) a).equalsIgnoreCase(code.trim())) return (JSONObject) a;
        throw new HospitalServer.Fail(HospitalServer.PARAM_ERROR, "邀请码无效");
    }
}
