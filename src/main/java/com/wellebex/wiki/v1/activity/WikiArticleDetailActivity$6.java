package com.wellebex.wiki.v1.activity;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.wellebex.R;
import com.wellebex.netbus.v1.request.SystemRequestManager;
import com.wellebex.wiki.v1.dialog.WikiArticleFontSetDialog;

/**
 * 文章详情标题栏的分享、字号：分享信息取到后(WikiArticleDetailActivity$6$1)打开分享面板，字号对话框的结果($6$2)用于正文
 */
class WikiArticleDetailActivity$6 implements Toolbar.OnMenuItemClickListener {
    final WikiArticleDetailActivity this$0;

    WikiArticleDetailActivity$6(WikiArticleDetailActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.wikiMenuShare) {
            if (WikiArticleDetailActivity.access$700(this$0) != null) {
                WikiArticleDetailActivity.access$1100(this$0);
            } else {
                this$0.showProgressDialog();
                SystemRequestManager.getShareInfoRes(this$0, SystemRequestManager.AppShareEnum.Article, WikiArticleDetailActivity.access$800(this$0),
                        new WikiArticleDetailActivity$6$1(this));
            }
            return true;
        }
        if (item.getItemId() == R.id.wikiMenuFont) {
            WikiArticleFontSetDialog dialog = new WikiArticleFontSetDialog(this$0, WikiArticleDetailActivity.access$900(this$0));
            dialog.setArticleFontSizeChageListener(new WikiArticleDetailActivity$6$2(this));
            dialog.show();
            return true;
        }
        return false;
    }
}
