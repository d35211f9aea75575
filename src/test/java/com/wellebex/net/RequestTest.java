/*
 * Follows one request from SystemRequestManager.getCallPhoneListRes through CloudUtil to
 * HospitalServer and back to an IHttpRequestListener, whose callbacks Result records. The hotline
 * answer arrives as a list in results, with result left null. A server error code, a non-JSON body
 * and a missing network each end in onFail with the code shown. The last test sets a user, checks
 * the access_token header and the stored user id, then clears the user and checks that the
 * registered IUserStatusListener heard login and then logout.
 */
package com.wellebex.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.sun.net.httpserver.HttpServer;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.entity.UserInfoEntity;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.manager.WellebexServerManager;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.netbus.v1.request.SystemRequestManager;
import com.wellebex.netbus.v1.response.menu.CallPhoneMsgRes;
import com.wellebex.test.AppTestBase;

import org.junit.Test;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

/** The request path: request manager -> CloudUtil -> server stand-in -> envelope -> typed result or onFail. */
public class RequestTest extends AppTestBase {

    /** Records what a request manager hands back. */
    static class Result<T> implements IHttpRequestListener<T> {
        /**
         * Either callback sets done, so hotlines() can tell "no answer" apart from a failure; only
         * onSuccess sets ok.
         */
        boolean done, ok;
        T result;
        List<T> results;
        String code, msg;

        @Override
        public void onSuccess(T result, List<T> results, String message) {
            done = ok = true;
            this.result = result;
            this.results = results;
            // msg holds the server's message on success and the error text on failure, so
            // assertion messages show whichever arrived.
            msg = message;
        }

        @Override
        public void onFail(String errorNo, String errorInfo) {
            done = true;
            code = errorNo;
            msg = errorInfo;
        }
    }

    /** Asks for the hospital's hotlines and waits for the answer. */
    private Result<CallPhoneMsgRes> hotlines() {
        Result<CallPhoneMsgRes> r = new Result<CallPhoneMsgRes>();
        SystemRequestManager.getCallPhoneListRes(app, r);
        waitForNetwork();
        // Fails fast when neither callback has run once the network has settled.
        assertTrue("no answer", r.done);
        return r;
    }

    @Test
    public void hotlinesComeBackAsTypedList() {
        Result<CallPhoneMsgRes> r = hotlines();
        assertTrue(r.msg, r.ok);
        // A list-shaped answer fills results and leaves the single result null.
        assertNull(r.result);
        assertEquals(2, r.results.size());
        assertEquals("预约挂号热线", r.results.get(0).getCateTxt());
        assertEquals("010-83912345", r.results.get(0).getCateValue());
        // The last recorded call must be "60020/210", the endpoint the hotline request uses.
        assertEquals("60020/210", server.calls.get(server.calls.size() - 1));
    }

    @Test
    public void serverFailureReachesOnFailWithItsCode() {
        // An unknown hospital id makes the server answer with its own error, which reaches onFail
        // unchanged: code "1004" and a message naming the id.
        WellebexServerManager.setWellebexHosId("9999");
        Result<CallPhoneMsgRes> r = hotlines();
        assertEquals("1004", r.code);
        assertEquals("无此医院9999", r.msg);
    }

    @Test
    public void malformedAnswerFailsLocally() throws Exception {
        HttpServer gateway = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        gateway.createContext("/", ex -> {
            // The status is 200 but the body is HTML, so the failure comes from parsing the body,
            // reported locally as "-1".
            byte[] page = "<html>502 Bad Gateway</html>".getBytes("UTF-8");
            ex.sendResponseHeaders(200, page.length);
            ex.getResponseBody().write(page);
            ex.close();
        });
        gateway.start();
        try {
            pointAppAt(app, "http://127.0.0.1:" + gateway.getAddress().getPort() + "/");
            Result<CallPhoneMsgRes> r = hotlines();
            assertEquals("-1", r.code);
        } finally {
            gateway.stop(0);
        }
    }

    @Test
    public void noNetworkFailsWithTheNetworkMessage() {
        // With no active network the request is refused before sending, so the server records no
        // call and the message is the app's network error string.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Result<CallPhoneMsgRes> r = hotlines();
        assertEquals("-1", r.code);
        assertEquals(app.getString(R.string.hundusn_app_net_error_toast), r.msg);
        assertTrue(server.calls.isEmpty());
    }

    @Test
    public void loggedInUserSendsTokenAndListenersHearLoginAndLogout() {
        final List<String> events = new ArrayList<String>();
        IUserStatusListener l = new IUserStatusListener() {
            public void onUserLogin() {
                events.add("login");
            }

            public void onUserLogout() {
                events.add("logout");
            }
        };
        WellebexUserManager.getInstance().register(l);
        // Setting the user fires "login" and stores its id under "wellebexUserId". The request
        // that follows must carry its token.
        WellebexUserManager.setUserInfo(new UserInfoEntity("88", "tok-88", "ref-88", null, "小王", "13800000001"));
        assertTrue(hotlines().ok);
        assertEquals("tok-88", server.lastCall.header("access_token"));
        assertEquals("88", app.getSharedPreferences("wellebexUser", 0).getString("wellebexUserId", null));
        // Clearing the user fires "logout" and removes the stored token. The listener is
        // unregistered only after this, so it hears both events.
        WellebexUserManager.clearUserInfo();
        WellebexUserManager.getInstance().unRegister(l);
        assertEquals("[login, logout]", events.toString());
        assertNull(app.getSharedPreferences("wellebexUser", 0).getString("wellebexUserToken", null));
    }
}
