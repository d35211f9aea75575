package com.wellebex.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the hospital server stand-in: health wiki service 60180 from seed "wiki" {boards [{metaId, metaPid, name,
 * remark, logo, indexSort}], modules [{moduleId, boardId, name}], classifies [{classifyId, moduleId, name}], articles
 * [{articleId, classifyId, title, subhead, author, url, content, updateTime}], hotWords [..]}. 100 boards (by
 * indexSort), 200 modules of a board {moduleList}, 300 the classifies of a module and one page (pageIndex from 1,
 * pageSize) of the articles of classifyId (default the first), newest first {classifyList, digestList, total},
 * 400 article detail, 500 hot words, 510 search by keyWord in title/subhead/content grouped by module (3 per module,
 * total each), 520 one module's results paged; for the logged-in user: 600 followed?, 601 follow, 602 unfollow,
 * 603 followed articles paged {total, list}, latest followed first. An article's content may show images
 * "{server}wikiimg/<articleId>.png" (this server's url), served by image().
 */
final class WikiService {

    static void register(HospitalServer s) {
        s.on("60180", "100", c -> {
            List<JSONObject> boards = all(c, "boards");
            boards.sort((a, b) -> a.optInt("indexSort") - b.optInt("indexSort"));
            return new JSONArray(boards);
        });
        s.on("60180", "200", c -> {
            long boardId = Long.parseLong(c.need("wikiBoardId"));
            if (find(c, "boards", "metaId", boardId) == null) throw new HospitalServer.Fail(HospitalServer.NOT_FOUND, "无此版面");
            return new JSONObject().put("moduleList", new JSONArray(where(all(c, "modules"), "boardId", boardId)));
        });
        s.on("60180", "300", c -> {
            long moduleId = Long.parseLong(c.need("wikiModuleId"));
            JSONObject module = find(c, "modules", "moduleId", moduleId);
            if (module == null || module.getLong("boardId") != Long.parseLong(c.need("wikiBoardId"))) {
                throw new HospitalServer.Fail(HospitalServer.NOT_FOUND, "无此模块");
            }
            List<JSONObject> classifies = where(all(c, "classifies"), "moduleId", moduleId);
            long classifyId = c.str("classifyId").isEmpty() ? (classifies.isEmpty() ? -1 : classifies.get(0).getLong("classifyId"))
                    : Long.parseLong(c.str("classifyId"));
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject a : where(all(c, "articles"), "classifyId", classifyId)) found.add(digest(c, a));
            found.sort((a, b) -> b.optString("updateTime").compareTo(a.optString("updateTime")));
            return new JSONObject().put("classifyList", new JSONArray(classifies)).put("digestList", page(c, found))
                    .put("total", found.size());
        });
        s.on("60180", "400", c -> {
            JSONObject a = article(c, Long.parseLong(c.need("articleId")));
            JSONObject d = digest(c, a), classify = find(c, "classifies", "classifyId", a.getLong("classifyId"));
            JSONObject board = find(c, "boards", "metaId", d.getLong("boardId"));
            JSONObject columns = new JSONObject().put("模块", d.getString("moduleName")).put("分类", classify.getString("name"));
            return d.put("boardName", board.getString("name")).put("columnMap", columns).put("state", 1)
                    .put("subTitle", a.optString("subhead")).put("author", a.optString("author"))
                    .put("url", a.optString("url")).put("content", a.getString("content").replace("{server}", c.server.url()));
        });
        s.on("60180", "500", c -> {
            JSONArray words = c.server.seed.getJSONObject("wiki").getJSONArray("hotWords"), out = new JSONArray();
            for (int i = 0; i < words.length(); i++) out.put(new JSONObject().put("keyWord", words.getString(i)));
            return out;
        });
        s.on("60180", "510", c -> {
            Map<Long, List<JSONObject>> byModule = new LinkedHashMap<>();
            for (JSONObject d : search(c)) byModule.computeIfAbsent(d.getLong("moduleId"), k -> new ArrayList<>()).add(d);
            JSONArray out = new JSONArray();
            for (List<JSONObject> list : byModule.values()) {
                out.put(new JSONObject().put("moduleId", list.get(0).getLong("moduleId")).put("moduleName", list.get(0).getString("moduleName"))
                        .put("total", list.size()).put("articleList", new JSONArray(list.subList(0, Math.min(3, list.size())))));
            }
            return out;
        });
        s.on("60180", "520", c -> {
            long moduleId = Long.parseLong(c.need("moduleId"));
            List<JSONObject> found = where(search(c), "moduleId", moduleId);
            JSONObject module = find(c, "modules", "moduleId", moduleId);
            return new JSONObject().put("moduleId", moduleId).put("moduleName", module == null ? "" : module.getString("name"))
                    .put("total", found.size()).put("articleList", page(c, found));
        });
        s.on("60180", "600", c -> followed(c).contains(article(c, Long.parseLong(c.need("articleId"))).getLong("articleId")));
        s.on("60180", "601", c -> followed(c).add(article(c, Long.parseLong(c.need("articleId"))).getLong("articleId")) || true);
        s.on("60180", "602", c -> followed(c).remove(Long.parseLong(c.need("articleId"))) || true);
        s.on("60180", "603", c -> {
            List<Long> ids = new ArrayList<>(followed(c));
            List<JSONObject> found = new ArrayList<>();
            for (int i = ids.size() - 1; i >= 0; i--) {
                JSONObject a = article(c, ids.get(i)), d = digest(c, a);
                found.add(new JSONObject().put("knlId", a.getLong("articleId")).put("title", a.getString("title"))
                        .put("summary", a.optString("subhead")).put("docName", a.optString("author"))
                        .put("createTime", a.getString("updateTime")).put("topBoardName", d.getString("moduleName")));
            }
            return new JSONObject().put("total", found.size()).put("list", page(c, found));
        });
    }

    /** GET /wikiimg/<articleId>.png: the article's picture (a square of the id's colour), 404 when no article has that id. */
    static void image(HospitalServer s, com.sun.net.httpserver.HttpExchange ex) throws java.io.IOException {
        s.inFlight.incrementAndGet();
        try {
            String name = ex.getRequestURI().getPath().substring("/wikiimg/".length()), id = name.replace(".png", "");
            s.calls.add("wikiimg/" + name);
            boolean found = false;
            JSONArray all = s.seed.optJSONObject("wiki").optJSONArray("articles");
            for (int i = 0; i < all.length(); i++) found |= id.equals(all.optJSONObject(i).optString("articleId"));
            byte[] out = found ? MessageService.square(id) : null;
            ex.getResponseHeaders().set("Content-Type", "image/png");
            ex.sendResponseHeaders(found ? 200 : 404, found ? out.length : -1);
            try (java.io.OutputStream os = ex.getResponseBody()) {
                if (found) os.write(out);
            }
        } finally {
            s.inFlight.decrementAndGet();
        }
    }

    /** Articles whose title, subhead or content holds the keyWord (required), as digests. */
    private static List<JSONObject> search(HospitalServer.Call c) throws Exception {
        String key = c.str("keyWord").trim();
        if (key.isEmpty()) throw new HospitalServer.Fail(HospitalServer.PARAM_ERROR, "请输入搜索关键词");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject a : all(c, "articles")) {
            if ((a.getString("title") + a.optString("subhead") + a.getString("content")).contains(key)) found.add(digest(c, a));
        }
        return found;
    }

    /** The list summary of an article, with its module and board. */
    private static JSONObject digest(HospitalServer.Call c, JSONObject a) throws Exception {
        JSONObject classify = find(c, "classifies", "classifyId", a.getLong("classifyId"));
        JSONObject module = find(c, "modules", "moduleId", classify.getLong("moduleId"));
        return new JSONObject().put("articleId", a.getLong("articleId")).put("boardId", module.getLong("boardId"))
                .put("moduleId", module.getLong("moduleId")).put("moduleName", module.getString("name"))
                .put("title", a.getString("title")).put("subhead", a.optString("subhead")).put("updateTime", a.getString("updateTime"));
    }

    private static JSONArray page(HospitalServer.Call c, List<JSONObject> found) throws Exception {
        int page = Integer.parseInt(c.need("pageIndex")), size = Integer.parseInt(c.need("pageSize"));
        if (page < 1 || size < 1) throw new HospitalServer.Fail(HospitalServer.PARAM_ERROR, "分页参数错误");
        JSONArray out = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) out.put(found.get(i));
        return out;
    }

    private static JSONObject article(HospitalServer.Call c, long id) throws Exception {
        JSONObject a = find(c, "articles", "articleId", id);
        if (a == null) throw new HospitalServer.Fail(HospitalServer.NOT_FOUND, "文章不存在");
        return a;
    }

    private static List<JSONObject> all(HospitalServer.Call c, String key) {
        JSONArray a = c.server.seed.optJSONObject("wiki").optJSONArray(key);
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < a.length(); i++) out.add(a.optJSONObject(i));
        return out;
    }

    private static List<JSONObject> where(List<JSONObject> list, String field, long value) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : list) if (o.optLong(field, -1) == value) out.add(o);
        return out;
    }

    private static JSONObject find(HospitalServer.Call c, String key, String field, long value) {
        List<JSONObject> found = where(all(c, key), field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The article ids the logged-in user follows, in the order followed. */
    @SuppressWarnings("unchecked")
    static Set<Long> followed(HospitalServer.Call c) throws Exception {
        Map<String, Set<Long>> all = (Map<String, Set<Long>>) c.server.state.computeIfAbsent("wikiFollow", k -> new ConcurrentHashMap<String, Set<Long>>());
        String user = ((JSONObject) UdbService.user(c)).getString("phoneNo");
        return all.computeIfAbsent(user, k -> java.util.Collections.synchronizedSet(new LinkedHashSet<Long>()));
    }
}
