package com.wellebex.message.v1.fragment;

import android.graphics.Bitmap;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.ali.fixHelper;
import com.wellebex.R;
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

    static ImageLoadingListener access$000(MessageHosFragment fragment) {
        return fragment.imageLoadingListener;
    }

    static WellebexBaseActivity access$100(MessageHosFragment fragment) {
        return fragment.mParent;
    }

    @Override
    protected native void initLayout();

    @Override
    protected native int getLayoutId();

    private native List<Map<String,Object>> parseNotificationMsg(List<NotificationMsgDB> notificationList);

    @Override
    public native void onRefresh();

    DisplayImageOptions option = new DisplayImageOptions.Builder()
            .bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.EXACTLY)
            .showImageOnLoading(R.drawable.wellebex_app_big_image_loading)
            .showImageForEmptyUri(R.drawable.wellebex_app_big_image_null)
            .showImageOnFail(R.drawable.wellebex_app_big_image_null)
            .cacheInMemory(true).cacheOnDisk(true).build();

    private ImageLoadingListener imageLoadingListener = new ImageLoadingListener() {
        static {
            fixHelper.fixfunc(new int[]{8118, 8119, 8120, 8121});
        }

        @Override
        public native void onLoadingCancelled(String s, View v);

        @Override
        public native void onLoadingComplete(String imageUri, View view, Bitmap loadedImage);

        @Override
        public native void onLoadingFailed(String imageUri, View view, FailReason failReason);

        @Override
        public native void onLoadingStarted(String s, View v);
    };

    NotificationNewsMsgViewHolder.OnMessageItemClickListener messItemClickListener = new NotificationNewsMsgViewHolder.OnMessageItemClickListener() {
        static {
            fixHelper.fixfunc(new int[]{8138, 1});
        }

        @Override
        public native void onReadAll(String report);
    };
}
