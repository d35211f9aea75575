/*
 * Keeps one XMPP connection to the push server alive from start until stop. Network work runs as
 * tasks on the owning service: the service's tracker counts each task up when it is submitted and
 * down when it ends. Both start and a connection closed on error queue a ConnectTask. A successful
 * connect stores the connection and queues a LoginTask, while a failed connect starts a
 * ReconnectionThread. Incoming message bodies are broadcast to NotificationReceiver. The
 * connection, the reconnection thread and the running flag are volatile, so a write from one
 * thread (task executor, Smack callbacks, reconnection thread) is seen by the others.
 */
package com.wellebex.push.manager;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.wellebex.message.v1.receiver.NotificationReceiver;
import com.wellebex.netbus.v1.manager.WellebexServerManager;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.push.service.BaseNotificationService;
import com.wellebex.push.task.ConnectTask;
import com.wellebex.push.task.LoginTask;
import com.wellebex.push.thread.ReconnectionThread;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.PacketListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.filter.PacketTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Packet;

import java.net.URI;

/**
 * 推送连接(XMPP)：连上推送服务器(设置里的推送服务器，默认端口5222)，以用户编号和登录令牌登录，
 * 收到的消息(正文为消息JSON)交给NotificationReceiver；连接断开时ReconnectionThread重连
 */
public class XmppManager implements PacketListener, ConnectionListener {
    private static final String TAG = "XmppManager";
    /**
     * XMPP resource part sent with every login.
     */
    public static final String RESOURCE = "wellebex";
    private final BaseNotificationService service;
    private volatile XMPPConnection connection;
    private volatile ReconnectionThread reconnection;
    /**
     * Gate checked by connect. It is false before start and after stop, so connects that are
     * already queued or being retried do nothing.
     */
    private volatile boolean running;

    public XmppManager(BaseNotificationService service) {
        this.service = service;
    }

    /** 开始推送：连接(连上后登录) */
    public void start() {
        running = true;
        submit(new ConnectTask(this));
    }

    /** 停止推送：不再连接、重连 */
    public void stop() {
        // running is cleared first. A connect that is already queued then returns early, and a
        // connect that fails after this point starts no new reconnection thread.
        running = false;
        if (reconnection != null) {
            reconnection.setShouldConnect(false);
            // interrupt breaks the reconnection thread out of a blocking sleep or wait, if it is
            // in one.
            reconnection.interrupt();
        }
    }

    /** 断开连接(网络操作，在推送任务线程里做) */
    public void disconnect() {
        // The field is cleared before the network call, so other threads see no connection even
        // while disconnect blocks. The local copy keeps the old instance for that call.
        XMPPConnection old = connection;
        connection = null;
        if (old != null && old.isConnected()) {
            old.disconnect();
        }
    }

    /**
     * The tracker count rises when the task is submitted and falls in finally, even if the task
     * throws. The count therefore covers queued tasks as well as running ones.
     */
    private void submit(final Runnable task) {
        service.getTaskTracker().increase();
        service.getTaskSubmitter().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    task.run();
                } finally {
                    service.getTaskTracker().decrease();
                }
            }
        });
    }

    /** 连接推送服务器；新连上的随后登录。失败时(未在重连中)开始重连 */
    public boolean connect() {
        // Not running: report true and do nothing, so false is returned only for a failed attempt.
        if (!running) {
            return true;
        }
        // Already connected: no second connection is opened and no extra LoginTask is queued.
        if (connection != null && connection.isConnected()) {
            return true;
        }
        try {
            URI server = URI.create(WellebexServerManager.getWellebexPushServer());
            ConnectionConfiguration config = new ConnectionConfiguration(server.getHost(), server.getPort() > 0 ? server.getPort() : 5222);
            // TLS, SASL and roster loading are off. Smack's own reconnection is also off, so
            // retries come from ReconnectionThread and connectionClosedOnError in this class.
            config.setSecurityMode(ConnectionConfiguration.SecurityMode.disabled);
            config.setSASLAuthenticationEnabled(false);
            config.setReconnectionAllowed(false);
            config.setRosterLoadedAtLogin(false);
            XMPPConnection xmpp = new XMPPConnection(config);
            xmpp.connect();
            // Listeners are added and the field is set only after connect succeeds, so a failed
            // attempt leaves the stored connection unchanged.
            xmpp.addPacketListener(this, new PacketTypeFilter(Message.class));
            xmpp.addConnectionListener(this);
            connection = xmpp;
            submit(new LoginTask(this));
            return true;
        } catch (Exception e) {
            Log.w(TAG, "connect: " + e);
            // A new reconnection thread starts only when none is alive, so repeated failures do
            // not stack threads, and none starts after stop.
            if (running && (reconnection == null || !reconnection.isAlive())) {
                reconnection = new ReconnectionThread(this);
                reconnection.start();
            }
            return false;
        }
    }

    /** 以登录用户的编号和令牌登录 */
    public void login() {
        XMPPConnection xmpp = connection;
        // Returns early if there is no live connection, it is already authenticated, or no user is
        // really logged in. The connection is read once into a local variable, so a concurrent
        // disconnect cannot swap it during the check.
        if (xmpp == null || !xmpp.isConnected() || xmpp.isAuthenticated() || !WellebexUserManager.isUserRealLogined()) {
            return;
        }
        try {
            // A login failure is only logged. isLogined stays false and nothing here retries.
            xmpp.login(WellebexUserManager.getInstance().getUsId(), WellebexUserManager.getInstance().getToken(), RESOURCE);
        } catch (Exception e) {
            Log.w(TAG, "login: " + e);
        }
    }

    public boolean isLogined() {
        XMPPConnection xmpp = connection;
        return xmpp != null && xmpp.isAuthenticated();
    }

    @Override
    public void processPacket(Packet packet) {
        // The cast holds because the listener was registered with a Message type filter. Messages
        // without a body are dropped.
        String body = ((Message) packet).getBody();
        if (body != null) {
            service.sendBroadcast(new Intent(service, NotificationReceiver.class).putExtra(NotificationReceiver.EXTRA_MESSAGE, body));
        }
    }

    @Override
    public void connectionClosedOnError(Exception e) {
        //连接中断：重连
        Log.w(TAG, "closed: " + e);
        // Clearing the field makes the queued connect open a fresh connection instead of returning
        // early on the stale one.
        connection = null;
        submit(new ConnectTask(this));
    }

    //以下是Smack自动重连的回调，自动重连未开启(由ReconnectionThread重连)
    @Override
    public void connectionClosed() {
    }

    @Override
    public void reconnectingIn(int seconds) {
    }

    @Override
    public void reconnectionSuccessful() {
    }

    @Override
    public void reconnectionFailed(Exception e) {
    }
}
