package com.wellebex.message.v1.fragment.base;

import android.widget.AdapterView;

import com.ali.fixHelper;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.base.view.RefreshAndMoreListView;
import com.wellebex.core.adapter.PagedListDataModel;
import com.wellebex.core.adapter.PagedListViewDataAdapter;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.message.v1.entity.db.NotificationMsgDB;
import com.wellebex.message.v1.entity.event.NotificationEvent;

import java.util.List;
import java.util.Map;

public abstract class MessageBaseFragment extends WellebexBaseFragment implements PagedListDataModel.PagedListDataHandler {
    protected int contactId;
    protected PagedListViewDataAdapter<Map<String, Object>> mAdapter;
    @InjectView
    protected RefreshAndMoreListView messageListView;
    protected PagedListDataModel<Map<String, Object>> pageListDataModel;

    static {
        fixHelper.fixfunc(new int[]{9453, 9454, 9455, 9456, 9457, 9458});
    }

    public abstract ViewHolderBase<Map<String, Object>> getNotificationViewHolder();

    public abstract AdapterView.OnItemClickListener getOnItemClickListener();

    public native void onEventMainThread(NotificationEvent event);

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    protected native List<Map<String, Object>> parseNotificationMsg(List<NotificationMsgDB> list);

    @Override
    public native void loadData(int pageStartIndex, int pageSize, boolean isDownRefresh);

    @Override
    public native void onDestroy();
}
