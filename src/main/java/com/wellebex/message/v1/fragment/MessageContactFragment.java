package com.wellebex.message.v1.fragment;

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

import java.util.List;

public class MessageContactFragment extends WellebexBaseFragment implements SwipeRefreshLayout.OnRefreshListener, IUserStatusListener
{

    @InjectView
    private LinearLayout               messageContainerLv;
    @InjectView
    private RefreshListView            messagelvList;
    // 适配器
    private ListViewDataAdapter<NotificationContactItemDB>    notificationContactAdapter;

    private static final long BROADCAST_LOAD_INTERVAL = 30 * 60 * 1000;
    private long                                              lastLoadTime          = 0;
    private NotificationManager                               notificationManager;

    // registers the native method bodies
    static
    {
        fixHelper.fixfunc(new int[]{1691, 1692, 1693, 1694, 1695, 1696, 1697, 1698, 1699, 1700});
    }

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

    private native List<OffLineBroadcastRequest> getOffLineBroadcastRequestEntity();

    private native void loadMsgContactList();

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    @Override
    public native void onDestroy();

    @Override
    public native void onUserLogin();

    @Override
    public native void onUserLogout();

    @Override
    public native void onResume();

    @Override
    public native void onRefresh();

    public native void onEventMainThread(NotificationEvent notificationEvent);

}
