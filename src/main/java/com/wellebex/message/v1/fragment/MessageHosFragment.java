/*
 * Shows the messages of one notification contact from the local database. initLayout reads
 * contactId from the fragment arguments and loads the first page, and each pull-to-refresh widens
 * the window by one page. Each stored text is parsed from JSON into a row map with its time and
 * drawn by NotificationNewsMsgViewHolder, which MessageHosFragmentClosure builds with the shared
 * image options and listeners. A row's read-all link opens StatementActivity.
 */
package com.wellebex.message.v1.fragment;

import android.graphics.Bitmap;
import android.support.v4.widget.SwipeRefreshLayout;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.menu.v1.activity.StatementActivity;
import com.wellebex.menu.v1.contants.MenuContants;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.base.view.RefreshListView;
import com.wellebex.core.adapter.ListViewDataAdapter;
import com.wellebex.message.v1.entity.db.NotificationMsgDB;
import com.wellebex.message.v1.viewholder.NotificationNewsMsgViewHolder;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import com.alibaba.fastjson.JSON;
import com.wellebex.message.v1.manager.NotificationManager;
import com.wellebex.netbus.v1.manager.WellebexUserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageHosFragment extends WellebexBaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @InjectView
    protected RefreshListView messageListView;
    private ListViewDataAdapter<Map<String, Object>> mAdapter;
    private int currentPage = 1;
    protected int contactId;

    // registers the native method bodies
    static {
        fixHelper.fixfunc(new int[]{9484, 9485, 9486, 9487});
    }

    /**
     * Static bridges that give MessageHosFragmentClosure and the anonymous listener
     * imageLoadingListener and mParent.
     */
    static ImageLoadingListener access$000(MessageHosFragment fragment) {
        return fragment.imageLoadingListener;
    }

    static WellebexBaseActivity access$100(MessageHosFragment fragment) {
        return fragment.mParent;
    }

    @Override
    protected void initLayout() {
        // MessageListActivity supplies contactId in the arguments; with no arguments it falls back
        // to 0.
        contactId = getArguments() == null ? 0 : getArguments().getInt("contactId");
        mAdapter = new ListViewDataAdapter<Map<String, Object>>(new MessageHosFragmentClosure(this));
        messageListView.setAdapter(mAdapter);
        messageListView.setOnRefreshListener(this);
        onRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.message_fragment_hos;
    }

    private List<Map<String,Object>> parseNotificationMsg(List<NotificationMsgDB> notificationList) {
        //消息内容为 {title, content, pic, url}
        List<Map<String, Object>> msgs = new ArrayList<Map<String, Object>>();
        for (NotificationMsgDB msg : notificationList) {
            // Copies the parsed object into a new HashMap so the row can be changed freely, then
            // adds the time from the database row.
            Map<String, Object> item = new HashMap<String, Object>(JSON.parseObject(msg.getText()));
            item.put("time", msg.getTime());
            msgs.add(item);
        }
        return msgs;
    }

    @Override
    public void onRefresh() {
        //下拉多看一页更早的消息；看过即已读
        String clientId = WellebexUserManager.getInstance().getUsId();
        NotificationManager manager = new NotificationManager();
        // Always reads from offset 0, up to currentPage * PAGE_SIZE rows. A full result means
        // there may be more, so the page grows: page 1 reads 10, and if 10 come back the next
        // refresh reads 20; if that returns 14, the page stays at 2.
        List<NotificationMsgDB> list = manager.getNotificationMsg(contactId, clientId, 0, currentPage * PAGE_SIZE);
        if (list.size() == currentPage * PAGE_SIZE) {
            currentPage++;
        }
        manager.updateMsgStatus(contactId, clientId);
        mAdapter.refreshDataList(parseNotificationMsg(list));
        messageListView.setAdapter(mAdapter);
        // Ends the refresh indicator both for a pull and for the direct call in initLayout.
        messageListView.stopRefreshing();
    }

    private static final int PAGE_SIZE = 10;

    /**
     * RGB_565 stores 2 bytes per pixel; EXACTLY scales images to the target size; loading,
     * empty-URL and failure cases each show a placeholder; results are cached in memory and on
     * disk.
     */
    DisplayImageOptions option = new DisplayImageOptions.Builder()
            .bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.EXACTLY)
            .showImageOnLoading(R.drawable.wellebex_app_big_image_loading)
            .showImageForEmptyUri(R.drawable.wellebex_app_big_image_null)
            .showImageOnFail(R.drawable.wellebex_app_big_image_null)
            .cacheInMemory(true).cacheOnDisk(true).build();

    /**
     * Placeholders and failed images stay centered with CENTER_INSIDE; only a completed load
     * switches to CENTER_CROP to fill the view. Each callback casts the view to ImageView.
     */
    private ImageLoadingListener imageLoadingListener = new ImageLoadingListener() {
        static {
            fixHelper.fixfunc(new int[]{8118, 8119, 8120, 8121});
        }

        @Override
        public void onLoadingCancelled(String s, View v) {
            ((ImageView) v).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            //图片铺满，占位图居中
            ((ImageView) view).setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        @Override
        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
            ((ImageView) view).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }

        @Override
        public void onLoadingStarted(String s, View v) {
            ((ImageView) v).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }
    };

    /**
     * Opens StatementActivity with the link as its URL and the host activity's title extra as its
     * title; started from MessageContactFragmentClosure2, that title is the contact name.
     */
    NotificationNewsMsgViewHolder.OnMessageItemClickListener messItemClickListener = new NotificationNewsMsgViewHolder.OnMessageItemClickListener() {
        static {
            fixHelper.fixfunc(new int[]{8138, 1});
        }

        @Override
        public void onReadAll(String report) {
            //打开文章页(没有链接的消息只在列表里看)
            if (report != null && !report.isEmpty()) {
                MessageHosFragment.access$100(MessageHosFragment.this).startActivity(new Intent(MessageHosFragment.access$100(MessageHosFragment.this), StatementActivity.class)
                        .putExtra(MenuContants.BUNDLE_DATA_MENU_STATEMENT_TITLE, MessageHosFragment.access$100(MessageHosFragment.this).getIntent().getStringExtra("title"))
                        .putExtra(MenuContants.BUNDLE_DATA_MENU_STATEMENT_URL, report));
            }
        }
    };
}
