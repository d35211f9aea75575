/*
 * Receives the board list for WikiMainActivity. On success with boards it switches to the success
 * view and binds a new ListViewDataAdapter to the grid. Grid cells come from
 * WikiMainActivityClosure1x1 and taps are handled by WikiMainActivityClosure1x2. An empty result
 * shows the empty view. A failure shows the fail view with a retry click and toasts the message.
 */
package com.wellebex.wiki.v1.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.Toast;
import com.wellebex.core.adapter.ListViewDataAdapter;
import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.wiki.WikiBoardRes;

import java.util.List;

class WikiMainActivityClosure implements IHttpRequestListener<WikiBoardRes> {
    final WikiMainActivity activity;

    static {
        fixHelper.fixfunc(new int[]{5964, 5965, 5966});
    }

    WikiMainActivityClosure(WikiMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(WikiBoardRes data, List<WikiBoardRes> list, String requestName) {
        WikiMainActivity.access$000(activity);
        // The boards come from the list argument. The single data object is not used here.
        if (list == null || list.isEmpty()) {
            WikiMainActivity.access$500(activity, WikiMainActivity.access$400());
            return;
        }
        WikiMainActivity.access$300(activity, WikiMainActivity.access$200());
        // A new adapter is made on every successful response, so its data is replaced rather than
        // merged.
        ListViewDataAdapter<WikiBoardRes> adapter = new ListViewDataAdapter<WikiBoardRes>(new WikiMainActivityClosure1x1(this));
        adapter.refreshDataList(list);
        GridView grid = WikiMainActivity.access$100(activity);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new WikiMainActivityClosure1x2(this));
    }

    @Override
    public void onFail(String errcode, String errmsg) {
        WikiMainActivity.access$600(activity);
        View fail = WikiMainActivity.access$900(activity, WikiMainActivity.access$800());
        // No retry click is attached if no fail view is returned.
        if (fail != null) {
            fail.setOnClickListener(new WikiMainActivityClosure1x3(this));
        }
        Toast.makeText(activity, errmsg, Toast.LENGTH_SHORT).show();
    }
}
