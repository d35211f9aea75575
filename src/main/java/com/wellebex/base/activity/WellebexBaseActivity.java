package com.wellebex.base.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.abs.param.BaseJSONObject;
import com.wellebex.base.activity.base.BaseActivity;
import com.wellebex.base.contants.BackAwayContants;

/**
 *@brief Activity基类，封装了公用方法、自定义TitleBar
 * 使用具体的子类直接继承HundsunBaseActivity
 *
 *setViewByStatus:根据状态设置界面显示, 参数，界面显示状态(SUCCESS_VIEW：成功显示   FAIL_VIEW：失败的时候的显示  EMPTY_VIEW：无数据的时候的显示)
 */
public abstract class WellebexBaseActivity extends BaseActivity {

    /**
     * 内容显示成功
     */
    protected static int SUCCESS_VIEW;
    /**
     * 加载失败
     */
    protected static int FAIL_VIEW;
    /**
     * 页面内容无数据
     */
    protected static int EMPTY_VIEW;


    static {
        fixHelper.fixfunc(new int[]{4373, 4374, 4375, 4376, 4377, 4378, 4379, 4380, 4381, 4382, 4383, 4384, 4385, 4386,
                4387, 4388, 4389, 4390, 4391, 4392, 4393, 4394, 4395, 4396, 4397, 4398, 4399, 4400, 4401, 4402, 4403,
                4404, 4405, 4406, 4407, 4408, 4409, 4410, 4411, 4412});
        initViewConstants();
    }

    /**
     * ToolBar上的标题TextView
     */
    protected TextView toolBarTitleView;
    /** 没有出错的布局 */
    protected LinearLayout wholeContainer;

    /** 加载视图 */
    protected View progressView;
    /** 加载页面的容器 */
    protected LinearLayout progressContainer;
    /**错误提示*/
    protected TextView errorTextView;
    /** 错误图标 */
    protected ImageView errorImageView;

    /** 空页面显示的文字 */
    protected TextView emptyTextView;
    /** 空页面显示的图片 */
    protected ImageView emptyImageView;

    /**
     * Toolbar高度
     */
    protected int toolBarHeight = 0;

    static BackAwayContants access$000(WellebexBaseActivity activity) {
        return activity.backOperation;
    }

    static BackAwayContants access$100(WellebexBaseActivity activity) {
        return activity.backOperation;
    }

    static void access$200(WellebexBaseActivity activity) {
        activity.backConfirmEvent();
    }

    /**
     * 初始化页面状态
     */
    static void initViewConstants() {
        SUCCESS_VIEW = 0;
        FAIL_VIEW = 1;
        EMPTY_VIEW = 2;
    }


    /**
     * @brief 初始化Bundle参数，用于处理上个页面传递来的数据
     *
     * @param extras
     * 1.初始化参数
     * 2.处理Activity中的Bundle
     */
    protected native void initBundle(Bundle extras);
    /**
     * @brief 处理Bundle中的参数
     *
     * @param bundle
     * 1.处理Activity中的Bundle
     */
    @Override
    protected native void handleBundle(Bundle bundle);
    /**
     * @功能描述 找到控件，初始化Layout
     */
    @Override
    protected native void initView();
    /**
     * @brief 设置Toolbar，初始化标题、导航图标、其他控件
     */
    protected native void setToolBar(Toolbar toolbar);
    /**
     * 设置Toolbar，初始化标题、导航图标、其他控件
     */
    protected native void setToolBar(Toolbar toolbar, int resultCode);
    /**
     * 获取标题控件，处理标题相关
     */
    public native TextView getTitleView();
    /**
     * 设置标题
     */
    public native void setTitle(String title);

    /**
     * @brief 根据状态返回要显示的View
     */
    protected native View setViewByStatus(int status);

    /**
     * 初始化Activity整体布局
     * @param layoutResID 内容页面布局文件
     */
    protected native void initWholeView(int layoutResID);

    /**
     * 初始化Activity整体布局
     * @param layoutResID 内容页面布局文件
     * @param title 头部标题
     */
    protected native void initWholeView(int layoutResID, CharSequence title);

    /**
     * 初始化Activity整体布局
     * @param layoutResID 内容页面布局文件
     * @param title 头部标题
     * @param showRight 是否显示右边icon功能
     */
    protected native void initWholeView(int layoutResID, CharSequence title, boolean showRight);

    /**
     * 初始化Activity整体布局,设置显示右侧图标
     * @param layoutResID 内容页面布局文件
     * @param title 头部标题
     * @param functionIconId 右边iconId
     */
    protected native void initWholeView(int layoutResID, CharSequence title, int functionIconId);

    /**
     * @param layoutResID 内容页面布局文件
     * @param title 头部标题的字符串
     * @param iconId 右上角图标的ID
     * @param showRight 是否显示右上角
     */
    protected native void initWholeView(int layoutResID, CharSequence title, int iconId, boolean showRight);

    /**
     * @param layoutResID 内容页面布局文件
     * @param title 头部标题的字符串
     * @param iconId 右上角图标的ID
     * @param showRight 是否显示右上角
     */
    protected native void initWholeView(int layoutResID, CharSequence title, int iconId, boolean showRight, int displayStyle);

    /**
     * 初始化Activity整体布局
     * @param layoutResID 内容页面布局文件
     * @param titleId 头部标题的字符串
     */
    protected native void initWholeView(int layoutResID, int titleId);

    protected native void initWholeView();
    /**
     * 初始化
     * @param layoutResID 加载布局ID
     * @param titleId 头部标题的字符串
     * @param iconId 右边iconId
     */
    protected native void initWholeView(int layoutResID, int titleId, int iconId);

    /**
     * 初始化Activity整体布局
     * @param layoutResID 加载布局ID
     * @param title 头部标题的字符串
     * @param showRight 是否显示右边icon功能
     */
    protected native void initWholeView(int layoutResID, int title, boolean showRight);

    /**
     * 初始化整个VIEW的方法
     * @param layoutResID 加载布局ID
     * @param leftTitle 左侧title
     * @param leftTitleColor 左侧title 颜色
     * @param rightTitle 右侧title
     * @param rightTitleColor 右侧title颜色
     * @param showRight 是否显示右侧控件
     * @param iconId 右侧icon
     */
    protected native void initWholeView(int layoutResID, CharSequence leftTitle, int leftTitleColor, CharSequence rightTitle, int rightTitleColor, boolean showRight,
            int iconId);



    /**
     * @功能描述 打开首页
     */
    public native void openHomeActivity();

    public native void openLoginActivity(BaseJSONObject para);

    public native void openLoginActivity();

    public native void openLoginActivityForResult(final BaseJSONObject para, int requestCode);

    public native void openLoginActivityForResult(int requestCode);

    /**
     * 获取视图ID
     * @param viewName
     * @param defType
     * @return
     */
    protected native int getResourcesId(String viewName, String defType);

    /**
     * 得到View实例
     * @return
     */
    protected native TextView getErrorTextView();

    /**
     * 得到View实例
     * @return
     */
    protected native ImageView getErrorImageView();

    /**
     * 得到View实例
     * @return
     */
    protected native TextView getEmptyTextView();

    /**
     * 得到View实例
     * @return
     */
    protected native ImageView getEmptyImageView();

    /**
     * 启动加载中
     */
    protected native void startProgress();
    /**
     * 结束加载中，即关闭遮盖
     */
    protected native void endProgress();
    private native void setProgress(View view, int state);
    /**
     * 设置头部标题
     * @param idStr 头部标题
     */
    @Override
    public native void setTitle(int idStr);
    /**
     * 设置头部标题
     */
    private native void setTitle(final Toolbar toolbar);

    /**
     * 设置自定义的EmptyView
     */
    protected native void setCustomEmptyView(View view);

    /**
     * 设置自定义的FailView
     */
    protected native void setCustomFailView(View view);
    /**
     * @功能描述 不需要Toolbar
     * @param view 新加的需要显示的内容
     */
    protected native void setNoToolbar(View view);


    public native int getToolBarHeight();
    /**
     * 获取StatusBar的高度
     * */
    public native int getStatusBarHeight();

    @Override
    protected native void onDestroy();
}
