/*
 * Base of the app's activities. onCreate merges intent extras with any saved state for
 * handleBundle, sets the layout, injects annotated views and calls initLayout, then records a
 * page-visit log with the class name and time. It also owns one lazily built progress dialog,
 * picks the back-key behaviour from backOperation, and supplies the reflection-based injectViews
 * that fragments reuse too.
 */
package com.wellebex.base.activity.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Toast;

import com.wellebex.analytics.HsAnalyticsManager;
import com.wellebex.analytics.warp.HsAnalyticsLogWrap;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.contants.BackAwayContants;
import com.wellebex.core.app.Ioc;

import java.io.Serializable;
import java.lang.reflect.Field;

/**
 * Activity最底层基类：onCreate 依次调用 handleBundle(参数) -> initView()(设置布局) -> 控件注入 -> initLayout()
 */
public abstract class BaseActivity extends FragmentActivity {

    /** 返回时的处理方式 */
    protected BackAwayContants backOperation = BackAwayContants.Confirm;
    /** onCreate 时保存的状态数据 */
    private Bundle savedInstanceData;
    /** 加载对话框 */
    private ProgressDialog progressDialog;

    /** 页面布局 */
    protected abstract int getLayoutId();

    /** 初始化页面内容（布局已设置、控件已注入） */
    protected abstract void initLayout();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Ioc is initialised by whichever activity first finds it without an application; later
        // activities skip this.
        if (Ioc.getIoc().getApplication() == null) {
            Ioc.getIoc().init(this);
        }
        savedInstanceData = savedInstanceState;
        // 上个页面传来的参数，页面重建时再加上保存的状态
        Bundle bundle = getIntent().getExtras();
        if (savedInstanceState != null) {
            // Saved keys go into a new bundle, and putAll lets saved values win over extras with
            // the same key.
            bundle = bundle == null ? new Bundle() : new Bundle(bundle);
            bundle.putAll(savedInstanceState);
        }
        // Order matters: handleBundle runs before any layout exists, injection needs the content
        // that initView sets, and initLayout sees the injected fields.
        handleBundle(bundle);
        initView();
        injectViews(this, getWindow().getDecorView());
        initLayout();
        // 页面访问日志
        HsAnalyticsManager.getInstance().collectLog("page", new HsAnalyticsLogWrap()
                .put("page", getClass().getName()).put("time", System.currentTimeMillis()));
    }

    /** 处理页面参数 */
    protected void handleBundle(Bundle bundle) {
    }

    /** 设置布局 */
    protected void initView() {
        // An override that skips setContentView leaves injection with an empty window and every
        // annotated field unset.
        setContentView(getLayoutId());
    }

    /** 页面标签 */
    protected String getTag() {
        return getClass().getSimpleName();
    }

    public Bundle getSavedInstanceData() {
        return savedInstanceData;
    }

    /** 页面参数：先取 Intent 参数，再取保存的状态 */
    protected Serializable getSerializable(String key) {
        Bundle extras = getIntent().getExtras();
        Serializable value = extras == null ? null : extras.getSerializable(key);
        // Here the intent extra wins and saved state is only a fallback, the reverse of the bundle
        // that onCreate passes to handleBundle.
        return value == null && savedInstanceData != null ? savedInstanceData.getSerializable(key) : value;
    }

    public Context getAppContext2() {
        return getApplicationContext();
    }

    /** 显示加载对话框，取消时调用 dialogCancelEvent */
    public void showProgressDialog() {
        // Built once and reused; the back key cancels it and calls dialogCancelEvent, but a touch
        // outside does not.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("加载中...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    dialogCancelEvent(BaseActivity.this);
                }
            });
        }
        // No show on a finishing activity, and no second show while it is already visible.
        if (!isFinishing() && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /** 加载对话框被取消 */
    protected void dialogCancelEvent(Context context) {
    }

    protected void transferToast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    /** 返回确认事件：默认关闭页面（finish()，页面可在其中先退回上一级） */
    protected void backConfirmEvent() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Confirm sends the back key to backConfirmEvent; any other value uses the system's
        // default back.
        if (backOperation == BackAwayContants.Confirm) {
            backConfirmEvent();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before destruction so the dialog does not outlive the activity's window.
        hideProgressDialog();
        super.onDestroy();
    }

    /**
     * 把 target 中 @InjectView 字段绑定到 root 下 id 名与字段名相同的控件（com.wellebex.R.id）
     */
    public static void injectViews(Object target, View root) {
        if (root == null) {
            return;
        }
        // Walks the class and its superclasses, stopping before Object, so annotated fields in
        // base classes are filled too.
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!field.isAnnotationPresent(InjectView.class)) {
                    continue;
                }
                try {
                    // The id is found on R.id by field name, so field articleWebView uses
                    // R.id.articleWebView; a missing view leaves the field unchanged.
                    View view = root.findViewById(com.wellebex.R.id.class.getField(field.getName()).getInt(null));
                    if (view != null) {
                        field.setAccessible(true);
                        field.set(target, view);
                    }
                } catch (NoSuchFieldException e) {
                    // 布局中没有该 id：字段保持为空
                } catch (IllegalAccessException e) {
                    // Reflection refusing access is a programming error, so it is rethrown
                    // unchecked.
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
