package com.wellebex.main.v1.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.core.adapter.ListViewDataAdapter;
import com.wellebex.core.download.FileResultEntity;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.response.menu.CallPhoneMsgRes;
import com.wellebex.netbus.v1.response.menu.UpgradeMsgRes;
import com.wellebex.ui.materialdialogs.MaterialDialog;
import com.wellebex.ui.roundImageView.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * 功能：菜单Fragment
 */
public class MenuFragment extends WellebexBaseFragment implements IUserStatusListener {

    @InjectView
    private RoundedImageView menuUserLogoIv;
    @InjectView
    private TextView menuUserNameTv;
    @InjectView
    private View menuUserContainer;
    @InjectView
    private LinearLayout menuItemContainer;
    @InjectView
    private TextView menuAppVersionTv;

    private DisplayImageOptions imageOption;

    private long checkUpdateTime; //获取更新时间
    private static final int UPDATE_INTERVAL = 30 * 60 * 1000; //更新定时
    private MaterialDialog downloadDialog;
    private boolean isDialogShow = false; //用于标记dialog是否已经显示

    private ListViewDataAdapter<CallPhoneMsgRes> mAdapter;

    OnClickEffectiveListener menuItemClickListener = new OnClickEffectiveListener() {
        // 方法体由热修复框架注册的本地实现提供
        static {
            fixHelper.fixfunc(new int[]{3669, 1});
        }

        @Override
        public native void onClickEffective(View v);
    };

    // 注册本类本地方法的热修复实现
    static {
        fixHelper.fixfunc(new int[]{778, 779, 780, 781, 782, 783, 784, 785, 786, 787, 788, 789, 790, 791});
    }

    static WellebexBaseActivity access$000(MenuFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$100(MenuFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$1000(MenuFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$1100(MenuFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$1200(MenuFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$1300(MenuFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$1400(MenuFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$1500(MenuFragment fragment) {
        return fragment.mParent;
    }

    static boolean access$1600(MenuFragment fragment) {
        return fragment.isDialogShow;
    }

    static boolean access$1602(MenuFragment fragment, boolean value) {
        fragment.isDialogShow = value;
        return value;
    }

    static void access$1700(MenuFragment fragment, UpgradeMsgRes upgradeMsgRes) {
        fragment.showUpdateDialog(upgradeMsgRes);
    }

    static WellebexBaseActivity access$1800(MenuFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$1900(MenuFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$200(MenuFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$2000(MenuFragment fragment) {
        return fragment.mParent;
    }

    static void access$2100(MenuFragment fragment, String downloadPath, CharSequence title, boolean isFource, String content) {
        fragment.showDownloadDialog(downloadPath, title, isFource, content);
    }

    static WellebexBaseActivity access$2200(MenuFragment fragment) {
        return fragment.mParent;
    }

    static ListViewDataAdapter access$300(MenuFragment fragment) {
        return fragment.mAdapter;
    }

    static ListViewDataAdapter access$302(MenuFragment fragment, ListViewDataAdapter adapter) {
        fragment.mAdapter = adapter;
        return adapter;
    }

    static WellebexBaseActivity access$400(MenuFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$500(MenuFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$600(MenuFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$700(MenuFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$800(MenuFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$900(MenuFragment fragment) {
        return fragment.mParent;
    }

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    private native void initMenuItem();

    private native void initImageLoaderOption();

    private native void initUserBaseInfo();

    @Override
    public native void onUserLogout();

    @Override
    public native void onUserLogin();

    @Override
    public native void onResume();

    @Override
    public native void onDestroy();

    /**
     * 功能：获取客户通讯录
     */
    public native void getCallPhoneList();

    /**
     * 功能：获取更新信息
     *
     * @param front 是否是前台显示
     */
    public native void getUpgradeMsgRes(boolean front);

    /**
     * 功能：显示更新dialog.内容具体请查看UpgradeMsgRes
     *
     * @param upgradeMsgRes
     */
    private native void showUpdateDialog(UpgradeMsgRes upgradeMsgRes);

    private native void showDownloadDialog(String downloadPath, CharSequence title, boolean isFource, String content);

    public native void onEventMainThread(FileResultEntity fileResultEntity);
}
