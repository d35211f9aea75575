/*
 * Handles taps on the board grid. It reads the tapped board from the grid's adapter and opens
 * WikiModuleActivity with that board's id and name.
 */
package com.wellebex.wiki.v1.activity;

import android.content.Intent;
import com.wellebex.netbus.v1.response.wiki.WikiBoardRes;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnItemClickEffectiveListener;

class WikiMainActivityClosure1x2 extends OnItemClickEffectiveListener {
    final WikiMainActivityClosure listener;

    static {
        fixHelper.fixfunc(new int[]{9129, 1});
    }

    WikiMainActivityClosure1x2(WikiMainActivityClosure listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id) {
        // 进入版面下的模块列表
        WikiBoardRes board = (WikiBoardRes) parent.getAdapter().getItem(position);
        // The cast assumes the grid's adapter holds WikiBoardRes items, which
        // WikiMainActivityClosure sets up.
        Intent intent = new Intent(listener.activity, WikiModuleActivity.class);
        // A null meta id would throw NullPointerException here when it is unboxed. The keys match
        // those read by WikiModuleActivity.initBundle.
        intent.putExtra("wikiBoardId", board.getMetaId().longValue());
        intent.putExtra("wikiBoardName", board.getName());
        listener.activity.startActivity(intent);
    }
}
