/*
 * Entry screen that lists wiki boards in a grid. initLayout sets the toolbar, title and menu, then
 * calls getWikiBoardList, which shows progress and requests the boards with
 * WikiMainActivityClosure as the callback. That callback fills the grid or shows the empty or fail
 * view, and its helper classes open WikiModuleActivity for a tapped board. The toolbar menu opens
 * the search screen or the user's own wiki list.
 */
package com.wellebex.wiki.v1.activity;

import android.content.Intent;
import com.wellebex.R;
import com.wellebex.netbus.v1.request.WikiRequestManager;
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
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(R.string.wellebex_wiki_main_title);
        // The menu is inflated directly onto the toolbar, so its clicks go to
        // menuItemClickListener and not through the activity's options-menu callbacks.
        wellebexToolBar.inflateMenu(R.menu.wellebex_menu_wiki_main);
        wellebexToolBar.setOnMenuItemClickListener(menuItemClickListener);
        // The grid stays empty until the board request returns.
        getWikiBoardList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wellebex_activity_wiki_main_v1;
    }

    /**
     * 获取所有的版面
     */
    private void getWikiBoardList() {
        startProgress();
        // Each call, including each retry from the fail view, makes a new callback object.
        WikiRequestManager.getWikiBoardList(this, new WikiMainActivityClosure(this));
    }

    /**
     * This field is set when the activity is constructed, so it already holds a value when
     * initLayout registers it, even though it is declared further down.
     */
    Toolbar.OnMenuItemClickListener menuItemClickListener = new Toolbar.OnMenuItemClickListener() {
        static {
            fixHelper.fixfunc(new int[]{6017, 1});
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // Returns true for the two ids it handles and false for any other item.
            if (item.getItemId() == R.id.wikiMenuSearch) {
                startActivity(new Intent(WikiMainActivity.this, WikiSearchActivity.class));
                return true;
            } else if (item.getItemId() == R.id.wikiMenuMine) {
                startActivity(new Intent(WikiMainActivity.this, MyWikiListActivity.class));
                return true;
            }
            return false;
        }
    };

}
