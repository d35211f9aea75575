/*
 * Handles taps on a module row. It opens WikiArticleListActivity with the module's id and name and
 * the current board id.
 */
package com.wellebex.wiki.v1.activity;

import android.content.Intent;
import com.wellebex.netbus.v1.response.wiki.WikiMoudleDetailRes;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnItemClickEffectiveListener;

class WikiModuleActivityClosure1x2 extends OnItemClickEffectiveListener {
    final WikiModuleActivityClosure listener;

    static {
        fixHelper.fixfunc(new int[]{113, 1});
    }

    WikiModuleActivityClosure1x2(WikiModuleActivityClosure listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id) {
        // 进入模块下的文章列表
        WikiMoudleDetailRes module = (WikiMoudleDetailRes) parent.getAdapter().getItem(position);
        // The module comes from the adapter's current rows, so after filtering the position refers
        // to the filtered list, not the full list.
        Intent intent = new Intent(listener.activity, WikiArticleListActivity.class);
        // A null module id would throw NullPointerException when it is unboxed. These keys match
        // the ones WikiArticleListActivity.initBundle reads.
        intent.putExtra("wikiModuleId", module.getModuleId().longValue());
        intent.putExtra("wikiModuleName", module.getName());
        intent.putExtra("wikiBoardId", WikiModuleActivity.access$500(listener.activity));
        listener.activity.startActivity(intent);
    }
}
