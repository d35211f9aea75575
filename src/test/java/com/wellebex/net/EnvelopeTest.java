/*
 * Sends one CloudUtil.ajaxPost to a throwaway JDK HttpServer that returns a fixed JSON envelope,
 * and records what the listener hears. In the typed case, "data" becomes a UserAccessTokenRes, and
 * msg, sub_code and sub_msg reach the five-argument onSuccess. Passing null as the result class
 * yields Boolean.TRUE with null sub fields. An onFail is recorded as "code|msg", so an unexpected
 * failure shows up as a mismatched second entry or a ClassCastException.
 */
package com.wellebex.net;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;
import com.wellebex.abs.param.BaseJSONObject;
import com.wellebex.net.callback.CommonCallBack;
import com.wellebex.net.listener.IHttpRequestTimeListener;
import com.wellebex.net.param.SecurityConfig;
import com.wellebex.net.util.CloudUtil;
import com.wellebex.netbus.v1.response.user.UserAccessTokenRes;
import com.wellebex.test.AppTestBase;

import org.junit.Test;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

/** Job 1, the envelope's other forms: an object answer with sub_code/sub_msg for IHttpRequestTimeListener, and the Boolean answer. */
public class EnvelopeTest extends AppTestBase {

    /** Posts to a gateway answering the given envelope; what the listener heard. */
    private List<Object> post(String envelope, Class<?> cls) throws Exception {
        // Port 0 lets the OS pick a free port, which is read back through getAddress() to build
        // the request URL.
        HttpServer gateway = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        gateway.createContext("/", ex -> {
            byte[] page = envelope.getBytes("UTF-8");
            // The content length is the UTF-8 byte count, not the string length, because each
            // Chinese character takes three bytes.
            ex.sendResponseHeaders(200, page.length);
            ex.getResponseBody().write(page);
            ex.close();
        });
        gateway.start();
        final List<Object> heard = new ArrayList<Object>();
        try {
            // The gateway's "/" context answers every path with the same envelope, so this path
            // only decides nothing beyond reaching it.
            CloudUtil.ajaxPost("http://127.0.0.1:" + gateway.getAddress().getPort() + "/udb/bus/60040/120", new BaseJSONObject(),
                    null, app, new CommonCallBack<Object>(new IHttpRequestTimeListener<Object>() {
                        public void onSuccess(Object result, List<Object> results, String msg, String subCode, String subMsg) {
                            heard.add(result);
                            heard.add(msg + "|" + subCode + "|" + subMsg);
                        }

                        public void onFail(String code, String msg) {
                            heard.add(code + "|" + msg);
                        }
                    }), cls, new SecurityConfig());
            waitForNetwork();
        } finally {
            // Stopped in finally, so a failing request or assertion still releases the port.
            gateway.stop(0);
        }
        return heard;
    }

    @Test
    public void objectAnswerBringsItsSubCodeAndSubMsg() throws Exception {
        List<Object> heard = post("{\"kind\":\"1\",\"msg\":\"已查询\",\"data\":{\"token\":\"t1\",\"refreshToken\":\"r1\"},"
                + "\"sub_code\":\"2\",\"sub_msg\":\"余额更新于10:00\"}", UserAccessTokenRes.class);
        assertEquals("r1", ((UserAccessTokenRes) heard.get(0)).getRefreshToken());
        assertEquals("已查询|2|余额更新于10:00", heard.get(1));
    }

    @Test
    public void noClassGivesBooleanTrueAndNoSubCode() throws Exception {
        List<Object> heard = post("{\"kind\":\"1\",\"msg\":\"\",\"data\":null}", null);
        assertEquals(Boolean.TRUE, heard.get(0));
        // With an empty msg and no sub_code or sub_msg, the joined text is "" + "|null|null".
        assertEquals("|null|null", heard.get(1));
    }
}
