/*
 * Shows the signed-in user's profile and lets each field, including the head photo, be changed.
 * loadUserInfo fetches the profile, and UserInfoLoadListener routes the answer to showSuccessView,
 * which fills the rows and stores userInfo, or to showFailView, where a tap retries. Rows open
 * edit pages with request code 1, and any RESULT_OK from them reloads the profile. A head photo
 * comes from the gallery (code 2) or the camera (code 3); it is cropped to a centred square,
 * scaled, saved as JPEG, sent as Base64 and, once the upload succeeds, the profile is loaded
 * again. The page registers with WellebexUserManager in initLayout and unregisters in onDestroy,
 * closing on logout and reloading on login.
 */
package com.wellebex.user.v1.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.util.Base64;
import com.wellebex.core.util.Handler_Prompt;
import com.wellebex.ui.materialdialogs.MaterialDialog;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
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
import com.nostra13.universalimageloader.core.ImageLoader;
import com.wellebex.R;
import com.wellebex.netbus.v1.enums.UserInfoSexEnum;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.netbus.v1.request.UserRequestManager;
import com.wellebex.net.listener.IHttpRequestListener;
import java.util.List;
import com.wellebex.user.v1.listener.IUserPhotoListener;
import com.wellebex.netbus.v1.response.user.UserPhotoRes;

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

    /**
     * Null until the first load succeeds; the click listener ignores row taps while it is null.
     */
    private UserInfoRes userInfo;
    private DisplayImageOptions imageOption;
    /**
     * Side length in pixels of the uploaded head photo, 120 dp, so 360 at density 3.
     */
    private int photoSize;
    /**
     * Cache file path where a camera picture is written; only the camera path sets it.
     */
    private String headPhotoPath = null;

    static {
        fixHelper.fixfunc(new int[]{4413, 4414, 4415, 4416, 4417, 4418, 4419, 4420, 4421, 4422, 4423, 4424, 4425});
    }

    /**
     * Lets the nested HeadPhotoSourceListener reach the private selectHeadPhoto; type is
     * PHOTO_SELECT or PHOTO_TAKE.
     */
    static void access$000(UserInfoActivity activity, int type) {
        activity.selectHeadPhoto(type);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_info_activity;
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(R.string.user_info_title);
        initImageLoaderOption();
        photoSize = (int) (120 * getResources().getDisplayMetrics().density);
        for (View v : new View[]{userBtnPhoto, userBtnNickName, userBtnSex, userBtnAddr, userBtnWork, userBtnPhone}) {
            v.setOnClickListener(viewOnClickListener);
        }
        // Paired with unRegister in onDestroy; onUserLogout and onUserLogin arrive only while
        // registered.
        WellebexUserManager.getInstance().register(this);
        loadUserInfo();
    }

    private void initImageLoaderOption() {
        imageOption = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.main_tab_mine).showImageForEmptyUri(R.drawable.main_tab_mine)
                .showImageOnFail(R.drawable.main_tab_mine).cacheInMemory(true).cacheOnDisk(true).build();
    }

    void showSuccessView(UserInfoRes resUserInfo) {
        endProgress();
        setViewByStatus(SUCCESS_VIEW);
        userInfo = resUserInfo;
        // Sex is looked up by code, with an empty string used when the code is null; an unknown
        // code leaves the row blank.
        UserInfoSexEnum sex = UserInfoSexEnum.getByCode(resUserInfo.getSex() == null ? "" : resUserInfo.getSex());
        userTvNickName.setText(resUserInfo.getNickName());
        userTvSex.setText(sex == null ? "" : sex.getName());
        userTvAddr.setText(resUserInfo.getAddress());
        userTvWork.setText(resUserInfo.getWork());
        userTvPhone.setText(resUserInfo.getPhoneNo());
        ImageLoader.getInstance().displayImage(resUserInfo.getHeadPhoto(), userIvPhoto, imageOption);
        // 同步保存的昵称、头像(侧边菜单显示)
        WellebexUserManager.updateUserInfo(resUserInfo.getHeadPhoto(), resUserInfo.getNickName());
    }

    void showFailView() {
        endProgress();
        // setViewByStatus may return null, and then no retry listener is attached.
        View failView = setViewByStatus(FAIL_VIEW);
        if (failView != null) {
            failView.setOnClickListener(new RetryClickListener(this));
        }
    }

    void loadUserInfo() {
        startProgress();
        UserRequestManager.getUserInfoRes(this, new UserInfoLoadListener(this));
    }

    /** 打开资料修改页: type 1昵称 2地址 3工作单位 */
    private void openModify(int type, int titleId, int labelId, String input) {
        // The label string is also used as the hint, and the edit page starts with the current
        // value as its text.
        startActivityForResult(new Intent(this, UserInfoModifyActivity.class).putExtra("title", getString(titleId))
                .putExtra("label", getString(labelId)).putExtra("input", input).putExtra("hint", getString(labelId))
                .putExtra("type", type), 1);
    }

    OnClickEffectiveListener viewOnClickListener = new OnClickEffectiveListener() {
        static {
            fixHelper.fixfunc(new int[]{927, 1});
        }

        @Override
        public void onClickEffective(View v) {
            // Taps made before the profile loads are ignored, because every branch reads from
            // userInfo.
            if (userInfo == null) {
                return;
            }
            if (v == userBtnNickName) {
                openModify(1, R.string.user_info_nick_title, R.string.user_info_nick, userInfo.getNickName());
            } else if (v == userBtnAddr) {
                openModify(2, R.string.user_info_addr_title, R.string.user_info_addr, userInfo.getAddress());
            } else if (v == userBtnWork) {
                openModify(3, R.string.user_info_work_title, R.string.user_info_work, userInfo.getWork());
            } else if (v == userBtnSex) {
                // The edit page receives the code parsed as an int, or 0 when the stored code is
                // missing or unknown; this relies on sex codes being numeric strings.
                UserInfoSexEnum sex = UserInfoSexEnum.getByCode(userInfo.getSex() == null ? "" : userInfo.getSex());
                startActivityForResult(new Intent(UserInfoActivity.this, UserInfoSexSelectActivity.class)
                        .putExtra("title", getString(R.string.user_info_sex_title)).putExtra("sex", sex == null ? 0 : Integer.parseInt(sex.getCode())), 1);
            } else if (v == userBtnPhoto) {// 头像：相册或拍照
                // Item 0 is the gallery and item 1 the camera; HeadPhotoSourceCallback depends on
                // this order.
                new MaterialDialog.Builder(UserInfoActivity.this).title(R.string.user_info_photo_title)
                        .items(getString(R.string.user_info_photo_select), getString(R.string.user_info_photo_take)).itemsCallback(new HeadPhotoSourceCallback(UserInfoActivity.this)).show();
            } else if (v == userBtnPhone) {
                // The phone page also uses request code 1, so its RESULT_OK triggers a reload as
                // well.
                startActivityForResult(new Intent(UserInfoActivity.this, UserPhoneModifyAuthActivity.class), 1);
            }
        }
    };

    private void selectHeadPhoto(int type) {
        if (type == PHOTO_SELECT) {
            // The gallery result comes back as a URI in data.getData().
            startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), PHOTO_SELECT);
            return;
        }
        headPhotoPath = new File(getCacheDir(), "head_photo.jpg").getPath();// 相机交回的照片存于此
        // No output location is passed to the camera, so the picture arrives as a Bitmap in the
        // "data" extra; headPhotoPath only names where onActivityResult will write it.
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), PHOTO_TAKE);
    }

    /** 头像来源(也是请求码)：相册、拍照 */
    static final int PHOTO_SELECT = 2, PHOTO_TAKE = 3;

    /**
     * 处理接受到的图像数据，用于上传和显示界面
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 资料已修改: 重新加载
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // Any RESULT_OK on request code 1 reloads, whichever edit page sent it. Photo results
            // pass only when the gallery gave a URI or the camera gave a Bitmap; others are
            // ignored without a message.
            loadUserInfo();
        } else if (resultCode == RESULT_OK && (requestCode == PHOTO_SELECT && data != null && data.getData() != null
                || requestCode == PHOTO_TAKE && data != null && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap)) {
            // A failure while writing, decoding or resizing always ends in the same failure toast.
            try {
                if (requestCode == PHOTO_TAKE) {
                    // The path is set again here, so it does not depend on the field still being
                    // set from selectHeadPhoto.
                    headPhotoPath = new File(getCacheDir(), "head_photo.jpg").getPath();
                    OutputStream out = new FileOutputStream(headPhotoPath);
                    ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 95, out);
                    out.close();
                }
                // Both sources end up as a URI: the gallery's own URI, or a file URI for the
                // camera JPEG just written.
                resizeImage(requestCode == PHOTO_SELECT ? data.getData() : Uri.fromFile(new File(headPhotoPath)));
            } catch (Exception e) {
                Handler_Prompt.showToast(R.string.user_info_photo_fail);
            }
        }
    }

    private void resizeImage(Uri uri) throws Exception {
        // 取中间的正方形，缩成 photoSize 见方的JPEG
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size, without allocating pixels, so the sample size can be
        // chosen before the real decode.
        options.inJustDecodeBounds = true;
        InputStream in = getContentResolver().openInputStream(uri);
        BitmapFactory.decodeStream(in, null, options);
        in.close();
        // The sample size is how many times the short side exceeds photoSize, and at least 1. With
        // photoSize 240 and a 3000x2000 picture, 2000/240 is 8, so the decode gives 375x250; a
        // picture smaller than 240 gets 1.
        options.inSampleSize = Math.max(1, Math.min(options.outWidth, options.outHeight) / photoSize);
        options.inJustDecodeBounds = false;
        in = getContentResolver().openInputStream(uri);
        Bitmap source = BitmapFactory.decodeStream(in, null, options);
        in.close();
        // decodeStream returns null for data it cannot read, and the exception leads the caller to
        // its failure toast.
        if (source == null) {
            throw new java.io.IOException("not an image: " + uri);
        }
        int side = Math.min(source.getWidth(), source.getHeight());
        // Centre crop: for a 375x250 bitmap the side is 250, the x offset (375-250)/2 = 62 and the
        // y offset 0.
        Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - side) / 2, (source.getHeight() - side) / 2, side, side);
        // Scaled with filtering to photoSize square, so the upload has the same size whatever the
        // source.
        Bitmap head = Bitmap.createScaledBitmap(square, photoSize, photoSize, true);
        File file = new File(getCacheDir(), "head_upload.jpg");
        OutputStream out = new FileOutputStream(file);
        head.compress(Bitmap.CompressFormat.JPEG, 85, out);
        out.close();
        // The upload reads back the file just written, not the bitmap in memory.
        updateUserHead(file);
    }

    //上传图像
    private void updateUserHead(File header) {
        try {
            InputStream in = new java.io.FileInputStream(header);
            // The buffer is sized from the file length; the loop keeps reading until the buffer is
            // full or the stream ends early.
            byte[] bytes = new byte[(int) header.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            in.close();
            showProgressDialog();
            // NO_WRAP keeps the Base64 text on one line; HeadPhotoUploadListener hides the dialog
            // shown just before, on success or failure.
            UserRequestManager.uploadHeadPhotoRes(this, Base64.encodeToString(bytes, Base64.NO_WRAP), new HeadPhotoUploadListener(this));
        } catch (java.io.IOException e) {
            Handler_Prompt.showToast(R.string.user_info_photo_fail);
        }
    }

    @Override
    public void onUserLogout() {
        finish();
    }

    @Override
    public void onUserLogin() {
        loadUserInfo();
    }

    @Override
    protected void onDestroy() {
        WellebexUserManager.getInstance().unRegister(this);
        super.onDestroy();
    }

    static class UserInfoLoadListener
            implements IHttpRequestListener<UserInfoRes> {
        final UserInfoActivity activity;

        static {
            fixHelper.fixfunc(new int[]{951, 952, 953});
        }

        @Override
        public void onSuccess(UserInfoRes userInfoRes, List<UserInfoRes> list, String resultNo) {
            // A success with no body is shown the same way as a failure.
            if (userInfoRes == null) {
                activity.showFailView();
            } else {
                activity.showSuccessView(userInfoRes);
            }
        }

        @Override
        public void onFail(String errorNo, String errorInfo) {
            Handler_Prompt.showToast(errorInfo);
            activity.showFailView();
        }

        UserInfoLoadListener(UserInfoActivity userinfoactivity) {
            activity = userinfoactivity;

        }
    }

    static class RetryClickListener extends OnClickEffectiveListener {
        final UserInfoActivity activity;

        static {
            fixHelper.fixfunc(new int[]{946, 1});
        }

        @Override
        public void onClickEffective(View v) {
            activity.loadUserInfo();
        }

        RetryClickListener(UserInfoActivity userinfoactivity) {
            activity = userinfoactivity;

        }
    }

    /**
     * 选择头像对话框：相册(0)、拍照(1)交给 HeadPhotoSourceListener
     */
    static class HeadPhotoSourceCallback implements MaterialDialog.ListCallback {
        final UserInfoActivity this$0;

        HeadPhotoSourceCallback(UserInfoActivity this$0) {
            this.this$0 = this$0;
        }

        @Override
        public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
            IUserPhotoListener listener = new HeadPhotoSourceListener(this$0);
            // 0 is the first dialog item, the gallery; any other index means the camera.
            if (which == 0) {
                listener.onSelPhoto();
            } else {
                listener.onSelTakePhoto();
            }
        }
    }

    static class HeadPhotoSourceListener implements IUserPhotoListener {
        final UserInfoActivity parent; // 直接持有页面

        static {
            fixHelper.fixfunc(new int[]{7046, 7047});
        }

        @Override
        public void onSelPhoto() {
            UserInfoActivity.access$000(parent, UserInfoActivity.PHOTO_SELECT);
        }

        @Override
        public void onSelTakePhoto() {
            UserInfoActivity.access$000(parent, UserInfoActivity.PHOTO_TAKE);
        }

        HeadPhotoSourceListener(UserInfoActivity userinfoactivity3) {
            parent = userinfoactivity3;

        }
    }

    static class HeadPhotoUploadListener
            implements IHttpRequestListener<UserPhotoRes> {
        final UserInfoActivity activity;

        static {
            fixHelper.fixfunc(new int[]{913, 914, 915});
        }

        @Override
        public void onSuccess(UserPhotoRes data, List<UserPhotoRes> dataList, String resultNo) {
            activity.hideProgressDialog();
            Handler_Prompt.showToast(R.string.user_info_photo_done);
            // 重新取资料：显示新头像并同步到侧边菜单
            activity.runOnUiThread(new UserInfoReloadTask(this));
        }

        @Override
        public void onFail(String errorNo, String errorInfo) {
            activity.hideProgressDialog();
            Handler_Prompt.showToast(errorInfo);
        }

        HeadPhotoUploadListener(UserInfoActivity userinfoactivity) {
            activity = userinfoactivity;

        }

    }

    static class UserInfoReloadTask
            implements Runnable {
        final HeadPhotoUploadListener parent;

        static {
            fixHelper.fixfunc(new int[]{10634, 1});
        }

        @Override
        public void run() {
            // Runs on the UI thread after the upload, so the reload shows the new head photo and
            // syncs it.
            parent.activity.loadUserInfo();
        }

        UserInfoReloadTask(HeadPhotoUploadListener userinfoactivity$4) {
            parent = userinfoactivity$4;

        }
    }
}
