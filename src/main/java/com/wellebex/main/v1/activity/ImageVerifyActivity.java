/*
 * Asks the user to type the code shown in a server-supplied image, inside a dialog that stays open
 * until the code passes or the user backs out. Each confirm sends the code to
 * WebNetWorkBus.checkImageCode. A wrong code or a failed request clears the input and loads a new
 * image. Every exit goes through finish(), which hands the verified flag to the shared
 * ImageVerifyEntity. onDestroy then resets that entity.
 */
package com.wellebex.main.v1.activity;

import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.core.util.StringHelper;
import com.wellebex.core.util.ToastUtils;
import com.wellebex.main.R;
import com.wellebex.main.v1.entity.ImageVerifyEntity;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.enums.UserImageCodeEnum;
import com.wellebex.netbus.v1.request.WebNetWorkBus;
import com.wellebex.ui.materialdialogs.DialogAction;
import com.wellebex.ui.materialdialogs.MaterialDialog;

import java.util.List;

public class ImageVerifyActivity extends WellebexBaseActivity {

    /**
     * Read from the "result" extra and sent along with every code check.
     */
    private String interceptUrl;
    private EditText interceptEtImage;
    private ImageView interceptIvImage;
    private MaterialDialog dialog;
    private View positiveAction;
    /**
     * Stays CommonImage unless the intent carries extras, in which case the "UserImageCodeEnum"
     * extra replaces it.
     */
    private UserImageCodeEnum imageCodeEnum = UserImageCodeEnum.CommonImage;
    private boolean verified; // 验证通过才放行等待的请求


    @Override
    protected int getLayoutId() {
        return R.layout.main_module_intercept_activity;
    }

    @Override
    protected void initLayout() {
        if (getIntent().getExtras() != null) {
            interceptUrl = getIntent().getExtras().getString("result");
            imageCodeEnum = (UserImageCodeEnum) getIntent().getExtras().get("UserImageCodeEnum");
        }

        // autoDismiss(false) keeps the dialog open after either button, so a wrong code or a new
        // image leaves the user in the same dialog.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this).title("请正确输入图中的数字")
                .customView(R.layout.main_module_intercept_activity, false)
                .negativeText("换一张")
                .positiveText("确定")
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onNegative(MaterialDialog dialog) {
                        //更换图片
                        interceptEtImage.getText().clear();
                        updateImageCode();
                    }

                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        //先检查验证码
                        checkImageCode();
                    }
                })
                .autoDismiss(false)
                .canceledOnTouchOutside(false);

        dialog = builder.build();
        // Cancelling reaches finish() while verified is still false, so the waiting side receives
        // a failed result.
        dialog.setOnCancelListener(d -> finish()); // 返回键取消即退出

        // 输入控件位于对话框的自定义布局中
        View customView = dialog.getCustomView();
        interceptIvImage = (ImageView) customView.findViewById(R.id.intercept_iv_image);
        interceptEtImage = (EditText) customView.findViewById(R.id.intercept_et_image);
        interceptEtImage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The confirm button is enabled while the field holds at least one character,
                // including a lone space that checkImageCode later rejects.
                if (s.toString().length() > 0) {
                    positiveAction.setEnabled(true);
                } else {
                    positiveAction.setEnabled(false);
                }
            }
        });
        // 点击图片更换验证码
        interceptIvImage.setOnClickListener(new OnClickEffectiveListener() {
            @Override
            public void onClickEffective(View v) {
                updateImageCode();
            }
        });

        dialog.show();
        // positiveAction is fetched only after show(); the text watcher above reads it, and the
        // user cannot type before this point.
        positiveAction = dialog.getActionButton(DialogAction.POSITIVE);

        //获取图片数据
        updateImageCode();
    }

    private void checkImageCode() {
        // Trims the ends, then strips every newline and space, so "a 1\n2" is sent as "a12".
        String imageCode = interceptEtImage.getText().toString().trim().replace("\n", "").replace(" ", "");
        if (StringHelper.isEmpty(imageCode)) {
            ToastUtils.showShortToast("验证码不能为空");
            return;
        }

        WebNetWorkBus.checkImageCode(imageCode, imageCodeEnum, interceptUrl, new IHttpRequestListener<Boolean>() {
            @Override
            public void onSuccess(Boolean data, List<Boolean> list, String msg) {
                // A null result leaves the dialog and the image as they are.
                if (data != null) {
                    if (data) {
                        //验证通过，销毁界面
                        verified = true;
                        ToastUtils.showShortToast(msg);
                        finish();
                    } else {
                        //验证失败重新刷新图片且弹出toast提示客户
                        ToastUtils.showShortToast(msg);
                        interceptEtImage.getText().clear();
                        updateImageCode();

                    }
                }
            }

            @Override
            public void onFail(String errorNo, String errorMsg) {
                // A failed request is handled like a wrong code: the input is cleared, a new image
                // is loaded and the error is shown.
                interceptEtImage.getText().clear();
                updateImageCode();
                ToastUtils.showShortToast(errorMsg);
            }
        });
    }

    private void updateImageCode() {
        // Replaces the image only when a bitmap arrives; on failure the old image stays and the
        // error is shown as a long toast.
        WebNetWorkBus.getImageVerify(new IHttpRequestListener<Bitmap>() {
            @Override
            public void onSuccess(Bitmap data, List<Bitmap> list, String msg) {
                if (data != null) {
                    interceptIvImage.setImageBitmap(data);
                }
            }

            @Override
            public void onFail(String errorNo, String errorMsg) {
                ToastUtils.showLongToast(errorMsg);
            }
        });
    }

    @Override
    public void finish() {
        ImageVerifyEntity.getInstance().call(verified);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        ImageVerifyEntity.getInstance().reset();
        super.onDestroy();
    }
}
