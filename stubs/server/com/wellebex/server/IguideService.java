package com.wellebex.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Part of the hospital server stand-in: smart guide service 60240 (IguideRequestManager). Seed "iguideRegions"
 * {regionId, parentId (0 = a region of the body picture, with face 1 front / 2 back, sex 0 any / 1 / 2 and points
 * "x,y;x,y;..." as fractions of the picture, two points = a rectangle)}, "iguideSymptoms" {sympId, issId (0 = a symptom
 * of a region, else the symptom it narrows), regionId, sex, sympName}, "iguideDepts" {sympId, sectId} (departments).
 * 100 regions under parentId for a sex, 200 the symptoms of a region and its sub-regions, 210 the symptoms narrowing
 * sympId, 300 the departments recommended for sympId, else for its parent symptom interfaceNo.
 */
final class IguideService {

    static void register(HospitalServer s) {
        s.on("60240", "100", c -> {
            String parent = c.need("parentId");
            if (!"0".equals(parent)) HosService.one(c, "iguideRegions", "regionId", parent);
            return new JSONArray(HosService.all(c, "iguideRegions", o -> parent.equals(o.getString("parentId")) && forSex(c, o)));
        });
        s.on("60240", "200", c -> {
            String region = HosService.one(c, "iguideRegions", "regionId", c.need("regionId")).getString("regionId");
            Set<String> ids = new HashSet<>();
            for (JSONObject o : HosService.all(c, "iguideRegions", o -> region.equals(o.getString("regionId")) || region.equals(o.getString("parentId")))) {
                ids.add(o.getString("regionId"));
            }
            return symptoms(HosService.all(c, "iguideSymptoms", o -> o.getLong("issId") == 0 && ids.contains(o.getString("regionId")) && forSex(c, o)));
        });
        s.on("60240", "210", c -> {
            String symp = HosService.one(c, "iguideSymptoms", "sympId", c.need("sympId")).getString("sympId");
            return symptoms(HosService.all(c, "iguideSymptoms", o -> symp.equals(o.getString("issId")) && forSex(c, o)));
        });
        s.on("60240", "300", c -> {
            String symp = HosService.one(c, "iguideSymptoms", "sympId", c.need("sympId")).getString("sympId");
            List<JSONObject> links = HosService.all(c, "iguideDepts", o -> symp.equals(o.getString("sympId")));
            if (links.isEmpty()) links = HosService.all(c, "iguideDepts", o -> c.str("interfaceNo").equals(o.getString("sympId")));
            JSONArray out = new JSONArray();
            for (JSONObject link : links) {
                JSONObject sect = HosService.one(c, "departments", "sectId", link.getString("sectId"));
                out.put(new JSONObject().put("sectId", sect.getLong("sectId")).put("deptName", sect.getString("sectName"))
                        .put("hosDistId", sect.getLong("hosDistId"))
                        .put("districtName", HosService.one(c, "hosAreas", "hosDistId", sect.getString("hosDistId")).getString("distName")));
            }
            return out;
        });
    }

    /** Items for the request's sex (sex empty = any; items with sex 0 or none suit both). */
    private static boolean forSex(HospitalServer.Call c, JSONObject o) {
        int sex = o.optInt("sex");
        return c.str("sex").isEmpty() || sex == 0 || String.valueOf(sex).equals(c.str("sex"));
    }

    private static JSONArray symptoms(List<JSONObject> found) throws Exception {
        JSONArray out = new JSONArray();
        for (JSONObject o : found) out.put(new JSONObject().put("issId", o.getLong("issId")).put("sympId", o.getLong("sympId")).put("sympName", o.getString("sympName")));
        return out;
    }
}
