/*
 * Lists the current user's notification contacts from the local database and fills them from
 * offline broadcasts. Each onResume reloads the local list and, if more than 30 minutes have
 * passed since the last successful fetch, calls onRefresh to request broadcasts for every role.
 * MessageContactFragmentClosure3 stores the reply, stamps lastLoadTime and reloads. Login zeroes
 * lastLoadTime so the next resume fetches, logout empties the list, and a NotificationEvent posted
 * on EventBus reloads it.
 */
package com.wellebex.message.v1.fragment;

import com.wellebex.R;
import com.wellebex.netbus.v1.manager.NetBus;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.netbus.v1.request.MessageRequestManager;

import de.greenrobot.event.EventBus;
import android.app.NotificationManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.base.view.RefreshListView;
import com.wellebex.core.adapter.ListViewDataAdapter;
import com.wellebex.message.v1.entity.db.NotificationContactItemDB;
import com.wellebex.message.v1.entity.event.NotificationEvent;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.request.entity.OffLineBroadcastRequest;

import java.util.ArrayList;
import java.util.List;

public class MessageContactFragment extends WellebexBaseFragment implements SwipeRefreshLayout.OnRefreshListener, IUserStatusListener
{

    @InjectView
    private LinearLayout               messageContainerLv;
    @InjectView
    private RefreshListView            messagelvList;
    // 适配器
    private ListViewDataAdapter<NotificationContactItemDB>    notificationContactAdapter;

    /**
     * 30 * 60 * 1000 = 1,800,000 ms.
     */
    private static final long BROADCAST_LOAD_INTERVAL = 30 * 60 * 1000;
    /**
     * 0 means never fetched, so the first resume always exceeds the interval and fetches.
     */
    private long                                              lastLoadTime          = 0;
    private NotificationManager                               notificationManager;

    // registers the native method bodies
    static
    {
        fixHelper.fixfunc(new int[]{1691, 1692, 1693, 1694, 1695, 1696, 1697, 1698, 1699, 1700});
    }

    /**
     * Static bridges that let the closure classes read mParent and messagelvList, call
     * loadMsgContactList and set lastLoadTime.
     */
    static WellebexBaseActivity access$000(MessageContactFragment fragment)
    {
        return fragment.mParent;
    }

    static void access$100(MessageContactFragment fragment)
    {
        fragment.loadMsgContactList();
    }

    static RefreshListView access$200(MessageContactFragment fragment)
    {
        return fragment.messagelvList;
    }

    static long access$302(MessageContactFragment fragment, long lastLoadTime)
    {
        fragment.lastLoadTime = lastLoadTime;
        return lastLoadTime;
    }

    /**
     * Builds one request per BroadcastRole value, each carrying the user id, so a single call
     * covers every role.
     */
    private List<OffLineBroadcastRequest> getOffLineBroadcastRequestEntity() {
        List<OffLineBroadcastRequest> requests = new ArrayList<OffLineBroadcastRequest>();
        for (OffLineBroadcastRequest.BroadcastRole role : OffLineBroadcastRequest.BroadcastRole.values()) {
            OffLineBroadcastRequest request = new OffLineBroadcastRequest();
            request.setRole(role);
            request.setIds(WellebexUserManager.getInstance().getUsId());
            requests.add(request);
        }
        return requests;
    }

    /**
     * Uses the message module's NotificationManager by full name, because
     * android.app.NotificationManager is the imported one.
     */
    private void loadMsgContactList() {
        //本地联系人
        notificationContactAdapter.refreshDataList(new com.wellebex.message.v1.manager.NotificationManager()
                .getNotificationContacts(WellebexUserManager.getInstance().getUsId()));
        messagelvList.setAdapter(notificationContactAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.message_fragment_contact;
    }

    @Override
    protected void initLayout() {
        notificationContactAdapter = new ListViewDataAdapter<NotificationContactItemDB>(new MessageContactFragmentClosure(this));
        messagelvList.setAdapter(notificationContactAdapter);
        messagelvList.setOnRefreshListener(this);
        messagelvList.setOnItemClickListener(new MessageContactFragmentClosure2(this));
        // EventBus registration is what lets onEventMainThread receive NotificationEvent.
        WellebexUserManager.getInstance().register(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        NetBus.getInstance().removeUserStatusListener(this);
    }

    @Override
    public void onUserLogin() {
        // Forces the next onResume to fetch, however recent the last fetch was.
        lastLoadTime = 0;
    }

    @Override
    public void onUserLogout() {
        notificationContactAdapter.clearList();
        notificationContactAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadMsgContactList();
        //离线广播最多30分钟取一次
        if (System.currentTimeMillis() - lastLoadTime > BROADCAST_LOAD_INTERVAL) {
            // For example, with the last fetch ten minutes ago nothing is requested; after 31
            // minutes this runs.
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        messagelvList.startRefreshing();
        MessageRequestManager.getOffLineBroadcasts(mParent, getOffLineBroadcastRequestEntity(), new MessageContactFragmentClosure3(this));
    }

    /**
     * EventBus delivers methods named onEventMainThread on the UI thread, so the adapter can be
     * touched here.
     */
    public void onEventMainThread(NotificationEvent notificationEvent) {
        loadMsgContactList();
    }

}
