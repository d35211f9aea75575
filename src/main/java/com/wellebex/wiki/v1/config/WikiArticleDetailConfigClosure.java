/*
 * Click handler for a column title on the article detail page. It switches the paired content view
 * between visible and gone, and marks the title selected while its content is hidden.
 */
package com.wellebex.wiki.v1.config;

import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;

class WikiArticleDetailConfigClosure implements View.OnClickListener {
    final WikiArticleDetailConfig config;
    final TextView contentView;
    final TextView titleView;

    static {
        fixHelper.fixfunc(new int[]{7708, 1});
    }

    WikiArticleDetailConfigClosure(WikiArticleDetailConfig config, TextView contentView, TextView titleView) {
        this.config = config;
        this.contentView = contentView;
        this.titleView = titleView;
    }

    @Override
    public void onClick(View v) {
        // 栏目名称：展开/收起其内容
        boolean show = contentView.getVisibility() != View.VISIBLE;
        contentView.setVisibility(show ? View.VISIBLE : View.GONE);
        // Selected is the inverse of shown, so a selected title means its content is collapsed.
        titleView.setSelected(!show);
    }
}
