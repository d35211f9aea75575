package com.wellebex.user.v1.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.response.user.UserInfoRes;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.io.File;

/**
 * 功    能：个人资料
 */
public class UserInfoActivity extends WellebexBaseActivity implements IUserStatusListener {
    @InjectView
    private Toolbar wellebexToolBar;

    @InjectView
    private View userBtnPhoto;
    @InjectView
    private View userBtnNickName;
    @InjectView
    private View userBtnSex;
    @InjectView
    private View userBtnAddr;
    @InjectView
    private View userBtnWork;
    @InjectView
    private View userBtnPhone;
    @InjectView
    private ImageView userIvPhoto;
    @InjectView
    private TextView userTvNickName;
    @InjectView
    private TextView userTvSex;
    @InjectView
    private TextView userTvAddr;
    @InjectView
    private TextView userTvWork;
    @InjectView
    private TextView userTvPhone;

    private UserInfoRes userInfo;
    private DisplayImageOptions imageOption;
    private int photoSize;
    private String headPhotoPath = null;

    static {
        fixHelper.fixfunc(new int[]{4413, 4414, 4415, 4416, 4417, 4418, 4419, 4420, 4421, 4422, 4423, 4424, 4425});
    }

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    private native void initImageLoaderOption();

    private native void showSuccessView(UserInfoRes resUserInfo);

    private native void showFailView();

    private native void loadUserInfo();

    OnClickEffectiveListener viewOnClickListener = new OnClickEffectiveListener() {
        static {
            fixHelper.fixfunc(new int[]{927, 1});
        }

        @Override
        public native void onClickEffective(View v);
    };

    private native void selectHeadPhoto(int type);

    /**
     * 处理接受到的图像数据，用于上传和显示界面
     */
    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    private native void resizeImage(Uri uri) throws Exception;

    //上传图像
    private native void updateUserHead(File header);

    @Override
    public native void onUserLogout();

    @Override
    public native void onUserLogin();

    @Override
    protected native void onDestroy();

}
