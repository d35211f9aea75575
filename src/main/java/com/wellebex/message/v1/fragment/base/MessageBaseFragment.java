/*
 * Shared base for the message-list pages of one contact: it builds a paged data model and adapter
 * around a RefreshAndMoreListView, and subclasses choose the row holder and the click behaviour.
 * initLayout wires everything and asks for page one. The model then calls loadData, which reads
 * stored messages newest first, marks the contact's unread ones as read and hands the page plus
 * the total count back to the model. Any NotificationEvent reloads from page one, and destroying
 * the page posts one so other subscribers refresh.
 */
package com.wellebex.message.v1.fragment.base;

import com.alibaba.fastjson.JSON;
import com.wellebex.R;
import com.wellebex.message.v1.manager.NotificationManager;
import com.wellebex.netbus.v1.manager.WellebexUserManager;

import de.greenrobot.event.EventBus;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class MessageBaseFragment extends WellebexBaseFragment implements PagedListDataModel.PagedListDataHandler {
    /**
     * Contact whose messages are listed; it is 0 when the fragment has no arguments.
     */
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

    public void onEventMainThread(NotificationEvent event) {
        pageListDataModel.queryFirstPage();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.message_fragment_list;
    }

    @Override
    protected void initLayout() {
        contactId = getArguments() == null ? 0 : getArguments().getInt("contactId");
        pageListDataModel = new PagedListDataModel<Map<String, Object>>(this);
        // The adapter is built on the model's own list, so the model must exist first. Rows are
        // created through MessageBaseFragmentClosure, which asks the subclass for a holder.
        mAdapter = new PagedListViewDataAdapter<Map<String, Object>>(pageListDataModel.getDataList(), new MessageBaseFragmentClosure(this));
        messageListView.setPagedListDataModel(pageListDataModel);
        messageListView.setAdapter(mAdapter);
        messageListView.setOnItemClickListener(getOnItemClickListener());
        // Registered before the first query, so a NotificationEvent arriving during loading
        // already triggers a reload; onDestroy undoes this.
        EventBus.getDefault().register(this);
        pageListDataModel.queryFirstPage();
    }

    /**
     * Each stored text is parsed as a JSON object and copied into a mutable map. msgId and time
     * are then added and override any same-named keys from the text.
     */
    protected List<Map<String, Object>> parseNotificationMsg(List<NotificationMsgDB> list) {
        //消息内容为 {title, content}
        List<Map<String, Object>> msgs = new ArrayList<Map<String, Object>>();
        for (NotificationMsgDB msg : list) {
            Map<String, Object> item = new HashMap<String, Object>(JSON.parseObject(msg.getText()));
            item.put("msgId", msg.getMsgId());
            item.put("time", msg.getTime());
            msgs.add(item);
        }
        return msgs;
    }

    @Override
    public void loadData(int pageStartIndex, int pageSize, boolean isDownRefresh) {
        //页码从1开始
        String clientId = WellebexUserManager.getInstance().getUsId();
        NotificationManager manager = new NotificationManager();
        // Page numbers start at 1: page 2 with size 20 asks for indices 20 to 40, which
        // getNotificationMsg clamps to the list size.
        List<NotificationMsgDB> list = manager.getNotificationMsg(contactId, clientId, (pageStartIndex - 1) * pageSize, pageStartIndex * pageSize);
        //看过即已读，联系人列表随之刷新
        manager.updateMsgStatus(contactId, clientId);
        // The total given to the model is the size of a full query with end Integer.MAX_VALUE, not
        // the size of this page.
        pageListDataModel.addRequestResult(parseNotificationMsg(list), manager.getNotificationMsg(contactId, clientId, 0, Integer.MAX_VALUE).size(), isDownRefresh);
        mAdapter.setDataList(pageListDataModel.getDataList());
        mAdapter.notifyDataSetChanged();
        messageListView.onRefreshComplete();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering first means the event posted next reaches other subscribers but no longer
        // this page.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().post(new NotificationEvent());
    }
}
