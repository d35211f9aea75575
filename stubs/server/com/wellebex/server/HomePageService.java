package com.wellebex.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/**
 * Part of the hospital server stand-in: the home page and global search on system service 60020 (MainRequestManager):
 * 160 banners of the hospital (seed "banners": {title, cover, link, linkType 1 app screen (linkCode = its app code) /
 * 2 web page, linkCode, archiveId}); 161 one page (pageNum from 1, pageSize) of the health tips {txList}, newest
 * first (seed "healthTips": {tipId, tipTitle, tipSubTitle, smallImageUrl, brief, detailLink}); 170 search by keyWords
 * in doctors (name, good at, department), clinics (门诊, name) and departments (科室, name): without searchType the
 * first pageSize of each {docList, deptList, offList, docTotal, deptTotal, offTotal}, with searchType Doc/Dept/Off
 * one page of that kind only.
 */
final class HomePageService {

    static void register(HospitalServer s) {
        s.on("60020", "160", c -> c.server.list("banners"));
        s.on("60020", "161", c -> {
            List<JSONObject> tips = HosService.all(c, "healthTips", t -> true);
            tips.sort((a, b) -> Long.compare(b.optLong("tipId"), a.optLong("tipId")));
            return new JSONObject().put("txList", page(c, tips));
        });
        s.on("60020", "170", c -> {
            String key = c.need("keyWords").trim(), type = c.str("searchType");
            if (key.isEmpty()) throw new HospitalServer.Fail(HospitalServer.PARAM_ERROR, "缺少参数keyWords");
            JSONObject out = new JSONObject();
            if (type.isEmpty() || type.equals("Doc")) {
                List<JSONObject> docs = HosService.all(c, "doctors", d -> d.getString("name").contains(key) || d.optString("goodAt").contains(key)
                        || HosService.one(c, "departments", "sectId", d.optString("sectId")).getString("sectName").contains(key));
                JSONArray list = new JSONArray();
                for (JSONObject d : docs) {
                    list.put(new JSONObject().put("docId", d.getLong("docId")).put("docName", d.getString("name")).put("headPhoto", d.optString("headPhoto"))
                            .put("titleShown", d.optString("titleShown")).put("goodAt", d.optString("goodAt")).put("sectId", d.getLong("sectId"))
                            .put("sectName", HosService.one(c, "departments", "sectId", d.optString("sectId")).getString("sectName")));
                }
                out.put("docList", page(c, list)).put("docTotal", list.length());
            }
            if (type.isEmpty() || type.equals("Dept")) {
                JSONArray list = new JSONArray();
                for (JSONObject k : HosService.all(c, "clinics", k -> k.getString("name").contains(key))) {
                    list.put(new JSONObject().put("deptId", k.getLong("deptId")).put("deptName", k.getString("name")).put("sectId", k.getLong("sectId"))
                            .put("sectName", HosService.one(c, "departments", "sectId", k.optString("sectId")).getString("sectName"))
                            .put("hosDistId", k.getLong("hosDistId")).put("addr", k.optString("addr")));
                }
                out.put("deptList", page(c, list)).put("deptTotal", list.length());
            }
            if (type.isEmpty() || type.equals("Off")) {
                JSONArray list = new JSONArray();
                for (JSONObject d : HosService.all(c, "departments", d -> d.getString("sectName").contains(key))) {
                    list.put(new JSONObject().put("sectId", d.getLong("sectId")).put("sectName", d.getString("sectName")).put("sectAddr", d.optString("sectAddr")));
                }
                out.put("offList", page(c, list)).put("offTotal", list.length());
            }
            return out;
        });
    }

    /** One page (pageNum from 1, else the first one; pageSize) of a list or JSONArray. */
    private static JSONArray page(HospitalServer.Call c, Object items) throws Exception {
        JSONArray all = items instanceof JSONArray ? (JSONArray) items : new JSONArray((List<?>) items);
        int page = c.str("pageNum").isEmpty() ? 1 : Integer.parseInt(c.str("pageNum"));
        int size = Integer.parseInt(c.need("pageSize"));
        if (page < 1 || size < 1) throw new HospitalServer.Fail(HospitalServer.PARAM_ERROR, "分页参数错误");
        JSONArray out = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(all.length(), page * size); i++) out.put(all.get(i));
        return out;
    }
}
