package com.wellebex.wiki.v1.activity;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;

/**
 * 描述：知识库版面列表界面
 */
public class WikiMainActivity extends WellebexBaseActivity {

    @InjectView
    private Toolbar wellebexToolBar;
    @InjectView
    private GridView wikiMainGvContainer;

    // 注册热修复的本地方法
    static {
        fixHelper.fixfunc(new int[]{8238, 8239, 8240});
    }

    // 供回调类访问私有成员
    static void access$000(WikiMainActivity activity) {
        activity.endProgress();
    }

    static GridView access$100(WikiMainActivity activity) {
        return activity.wikiMainGvContainer;
    }

    static int access$200() {
        return SUCCESS_VIEW;
    }

    static View access$300(WikiMainActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static int access$400() {
        return EMPTY_VIEW;
    }

    static View access$500(WikiMainActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static void access$600(WikiMainActivity activity) {
        activity.endProgress();
    }

    static void access$700(WikiMainActivity activity) {
        activity.getWikiBoardList();
    }

    static int access$800() {
        return FAIL_VIEW;
    }

    static View access$900(WikiMainActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    @Override
    protected native void initLayout();

    @Override
    protected native int getLayoutId();

    /**
     * 获取所有的版面
     */
    private native void getWikiBoardList();

    Toolbar.OnMenuItemClickListener menuItemClickListener = new Toolbar.OnMenuItemClickListener() {
        static {
            fixHelper.fixfunc(new int[]{6017, 1});
        }

        @Override
        public native boolean onMenuItemClick(MenuItem item);
    };

}
