package com.baidu.mapapi.search.core;

import android.os.Handler;
import android.os.Looper;

import com.wellebex.netbus.v1.manager.WellebexServerManager;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Not an SDK class: the link of the Baidu search stand-ins to their map service, which is the hospital server
 * stand-in's map module (GET {server}/mapapi/..., server = the app's REST server setting) instead of Baidu's
 * servers. Asks on a worker thread and hands the JSON answer to the callback on the main thread
 * ({"error":"NETWORK_ERROR"} when the service can't be reached).
 */
public final class MapServiceLink {
    public interface Answer {
        void on(JSONObject json) throws Exception;
    }

    public static String enc(Object value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static void ask(final String pathAndQuery, final Answer answer) {
        new Thread(new Runnable() {
            public void run() {
                String text;
                try {
                    HttpURLConnection c = (HttpURLConnection) new URL(WellebexServerManager.getWellebexRestServer() + "mapapi/" + pathAndQuery).openConnection();
                    InputStream in = c.getInputStream();
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    byte[] buf = new byte[4096];
                    for (int n; (n = in.read(buf)) > 0; ) bos.write(buf, 0, n);
                    in.close();
                    text = bos.toString("UTF-8");
                } catch (Exception e) {
                    text = "{\"error\":\"NETWORK_ERROR\"}";
                }
                final String json = text;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    public void run() {
                        try {
                            answer.on(new JSONObject(json));
                        } catch (Exception e) {
                            throw new IllegalStateException(e);
                        }
                    }
                });
            }
        }).start();
    }

    private MapServiceLink() {
    }
}
