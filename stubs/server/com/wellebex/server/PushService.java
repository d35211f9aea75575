package com.wellebex.server;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xmlpull.mxp1.MXParser;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Part of the hospital server stand-in: the push server (stand-in for the hospital's XMPP push server, which can't be
 * had) and the offline notifications. Notifications for a user ({id, role[, name, logo], title, text, time[, type, url,
 * pic]}; the seed's "notifications" carry their usId) are pushed at once to the user's live push session, else they wait
 * in state "pushPending" until the user's push login or the app's poll, 60090/110 (answers {notifications:[...]} and
 * clears them). The push server speaks the part of XMPP the app's client (Smack) uses: a stream without version (so
 * no TLS/SASL features), non-SASL login (jabber:iq:auth; username = usId, password = the user's access token), an empty
 * result for any other iq, and messages whose body is the notification as JSON with "msgId". Started on first use of
 * xmppUrl(), on a free port of 127.0.0.1 (kept when it is stopped and started again).
 */
public final class PushService {

    static void register(HospitalServer s) {
        s.on("60090", "110", c -> {
            String usId = ((JSONObject) UdbService.user(c)).optString("usId");
            return new JSONObject().put("notifications", new JSONArray(take(c.server, usId)));
        });
    }

    /** The push server's address for the app's push setting (wellebexPushServer); starts it (again on its port) if down. */
    public static synchronized String xmppUrl(HospitalServer s) throws Exception {
        ServerSocket server = (ServerSocket) s.state.get("pushSocket");
        if (server == null) {
            ServerSocket socket = new ServerSocket();
            socket.setReuseAddress(true);
            for (int i = 0; !socket.isBound(); i++) {// the old port may be held a moment by the app's reconnect attempts
                try {
                    socket.bind(new java.net.InetSocketAddress(InetAddress.getByName("127.0.0.1"), (Integer) s.state.getOrDefault("pushPort", 0)), 50);
                } catch (java.net.BindException e) {
                    if (i == 50) throw e;
                    Thread.sleep(100);
                }
            }
            s.state.put("pushSocket", socket);
            s.state.put("pushPort", socket.getLocalPort());
            daemon(() -> {
                while (!socket.isClosed()) {
                    try {
                        Socket client = socket.accept();
                        daemon(() -> session(s, client));
                    } catch (Exception ignored) {
                    }
                }
            });
            server = socket;
        }
        return "xmpp://127.0.0.1:" + server.getLocalPort() + "/";
    }

    /** Closes the push server and its sessions. */
    public static void stop(HospitalServer s) {
        try {
            ServerSocket socket = (ServerSocket) s.state.remove("pushSocket");
            if (socket != null) socket.close();
            for (Writer w : sessions(s).values()) w.close();
        } catch (Exception ignored) {
        }
    }

    /** Sends a notification to the user: pushed when the user is logged in to the push server (true), else kept. */
    public static boolean send(HospitalServer s, String usId, JSONObject notification) throws Exception {
        Writer live = sessions(s).get(usId);
        if (live != null && push(live, usId, notification)) return true;
        pending(s, usId).add(notification);
        return false;
    }

    private static boolean push(Writer out, String usId, JSONObject n) throws Exception {
        String body = new JSONObject(n.toString()).put("msgId", n.opt("id")).toString()
                .replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        return write(out, "<message to='" + usId + "@127.0.0.1/wellebex' from='push@127.0.0.1' id='" + n.opt("id") + "'><body>"
                + body + "</body></message>");
    }

    private static void session(HospitalServer s, Socket socket) {
        String usId = null;
        try {
            XmlPullParser p = new MXParser();
            p.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
            p.setInput(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            Writer out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
            for (int e = p.next(); e != XmlPullParser.END_DOCUMENT && !(e == XmlPullParser.END_TAG && "stream".equals(p.getName())); e = p.next()) {
                if (e != XmlPullParser.START_TAG) continue;
                if ("stream".equals(p.getName())) {
                    write(out, "<?xml version='1.0'?><stream:stream xmlns='jabber:client' xmlns:stream='http://etherx.jabber.org/streams'"
                            + " id='" + Integer.toHexString(socket.getPort()) + "' from='127.0.0.1'>");
                    continue;
                }
                boolean iq = "iq".equals(p.getName());
                String id = p.getAttributeValue(null, "id"), type = p.getAttributeValue(null, "type"), head = "<iq id='" + id + "' ";
                Map<String, String> q = new java.util.HashMap<>();
                for (int d = p.getDepth(), f = p.next(); !(f == XmlPullParser.END_TAG && p.getDepth() == d); f = p.next()) {
                    if (f == XmlPullParser.START_TAG && "query".equals(p.getName())) q.put("xmlns", p.getNamespace());
                    else if (f == XmlPullParser.START_TAG) q.put(p.getName(), p.nextText());
                }
                if (!iq || "result".equals(type) || "error".equals(type)) continue; // presence, messages, answers
                if (!"jabber:iq:auth".equals(q.get("xmlns"))) {
                    write(out, head + "type='result'/>");
                } else if ("get".equals(type)) {
                    write(out, head + "type='result'><query xmlns='jabber:iq:auth'><username/><password/><resource/></query></iq>");
                } else {
                    Object user = UdbService.map(s, "tokens").get(q.get("password"));
                    if (user instanceof JSONObject && ((JSONObject) user).optString("usId").equals(q.get("username"))) {
                        usId = q.get("username");
                        write(out, head + "type='result' to='" + usId + "@127.0.0.1/" + q.get("resource") + "'/>");
                        sessions(s).put(usId, out);
                        s.log.add("push login " + usId);
                        for (JSONObject n : take(s, usId)) push(out, usId, n);
                    } else {
                        write(out, head + "type='error'><error code='401' type='auth'><not-authorized"
                                + " xmlns='urn:ietf:params:xml:ns:xmpp-stanzas'/></error></iq>");
                    }
                }
            }
        } catch (Exception ignored) {
        } finally {
            if (usId != null) sessions(s).remove(usId);
            try {
                socket.close();
            } catch (Exception ignored) {
            }
        }
    }

    private static boolean write(Writer out, String xml) {
        synchronized (out) {
            try {
                out.write(xml);
                out.flush();
                return true;
            } catch (Exception e) {
                return false;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Writer> sessions(HospitalServer s) {
        return (Map<String, Writer>) (Map<?, ?>) UdbService.map(s, "pushSessions");
    }

    /** The user's waiting notifications (seeded from "notifications" on first use). */
    @SuppressWarnings("unchecked")
    private static synchronized List<JSONObject> pending(HospitalServer s, String usId) throws Exception {
        Map<String, Object> all = UdbService.map(s, "pushPending");
        if (all.isEmpty()) {
            JSONArray seed = s.seed.optJSONArray("notifications");
            all.put("", new ArrayList<JSONObject>());
            for (int i = 0; seed != null && i < seed.length(); i++) {
                JSONObject n = new JSONObject(seed.getJSONObject(i).toString());
                ((List<JSONObject>) all.computeIfAbsent((String) n.remove("usId"), k -> new ArrayList<JSONObject>())).add(n);
            }
        }
        return (List<JSONObject>) all.computeIfAbsent(usId, k -> new ArrayList<JSONObject>());
    }

    private static synchronized List<JSONObject> take(HospitalServer s, String usId) throws Exception {
        List<JSONObject> list = pending(s, usId), out = new ArrayList<>(list);
        list.clear();
        return out;
    }

    private static void daemon(Runnable r) {
        Thread t = new Thread(r, "push-stand-in");
        t.setDaemon(true);
        t.start();
    }
}
