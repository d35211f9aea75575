package com.wellebex.message.v1.fragment;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.message.v1.entity.db.NotificationMsgDB;
import com.wellebex.message.v1.fragment.base.MessageBaseFragment;
import com.wellebex.message.v1.viewholder.NotificationNewsMsgViewHolder;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.List;
import java.util.Map;

public class MessageNewsFragment extends MessageBaseFragment {

    // registers the native method bodies
    static {
        fixHelper.fixfunc(new int[]{7855, 7856, 7857});
    }

    static WellebexBaseActivity access$000(MessageNewsFragment fragment) {
        return fragment.mParent;
    }

    @Override
    protected native List<Map<String, Object>> parseNotificationMsg(List<NotificationMsgDB> notificationList);

    @Override
    public native AdapterView.OnItemClickListener getOnItemClickListener();

    @Override
    public native ViewHolderBase<Map<String, Object>> getNotificationViewHolder();

    DisplayImageOptions option = new DisplayImageOptions.Builder()
            .bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.EXACTLY)
            .showImageOnLoading(R.drawable.wellebex_app_big_image_loading)
            .showImageForEmptyUri(R.drawable.wellebex_app_big_image_null)
            .showImageOnFail(R.drawable.wellebex_app_big_image_null)
            .cacheInMemory(true).cacheOnDisk(true).build();

    private ImageLoadingListener imageLoadingListener = new ImageLoadingListener() {
        static {
            fixHelper.fixfunc(new int[]{8824, 8825, 8826, 8827});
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
            fixHelper.fixfunc(new int[]{8837, 1});
        }

        @Override
        public native void onReadAll(String report);
    };
}
