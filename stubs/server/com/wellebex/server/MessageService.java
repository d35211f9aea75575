package com.wellebex.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.List;

/**
 * Part of the hospital server stand-in: message service 60090, 100 offline broadcasts. The request names
 * {broadcasts:[{role: Hos|News, ids: "1,2"}]}; the answer holds per role the seed "broadcasts" messages of that role
 * ({msgId, title, text, time}) that go to everyone (no "ids") or to one of the given user ids.
 */
final class MessageService {

    static void register(HospitalServer s) {
        s.on("60090", "100", c -> {
            JSONArray asked = c.body.optJSONArray("broadcasts");
            if (asked == null) throw new HospitalServer.Fail(HospitalServer.PARAM_ERROR, "缺少参数broadcasts");
            JSONObject seed = c.server.seed.optJSONObject("broadcasts"), out = new JSONObject();
            for (int i = 0; i < asked.length(); i++) {
                String role = asked.getJSONObject(i).optString("role");
                List<String> ids = Arrays.asList(asked.getJSONObject(i).optString("ids").split(","));
                JSONArray all = seed == null ? null : seed.optJSONArray(role), msgs = new JSONArray();
                for (int j = 0; all != null && j < all.length(); j++) {
                    JSONObject m = all.getJSONObject(j);
                    String to = m.optString("ids");
                    if (to.isEmpty() || Arrays.stream(to.split(",")).anyMatch(ids::contains)) {
                        msgs.put(new JSONObject(m.toString()).put("role", role));
                    }
                }
                out.put(role, msgs);
            }
            return out;
        });
    }
}
