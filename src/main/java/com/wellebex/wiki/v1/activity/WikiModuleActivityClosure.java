/*
 * Receives the module list for WikiModuleActivity. On success with modules it switches to the
 * success view, stores the full list and a new adapter in the activity, binds the list view, and
 * wires the row tap and the clear button. A null or empty result shows the empty view. A failure
 * shows the fail view with a retry click and toasts the message.
 */
package com.wellebex.wiki.v1.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.Toast;
import com.wellebex.core.adapter.ListViewDataAdapter;
import com.wellebex.netbus.v1.response.wiki.WikiMoudleDetailRes;
import java.util.ArrayList;
import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.wiki.WikiModuleRes;

import java.util.List;

class WikiModuleActivityClosure implements IHttpRequestListener<WikiModuleRes> {
    final WikiModuleActivity activity;

    static {
        fixHelper.fixfunc(new int[]{10048, 10049, 10050});
    }

    WikiModuleActivityClosure(WikiModuleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(WikiModuleRes data, List<WikiModuleRes> list, String requestName) {
        WikiModuleActivity.access$000(activity);
        // A null response is handled the same way as an empty module list.
        List<WikiMoudleDetailRes> modules = data == null ? null : data.getModuleList();
        if (modules == null || modules.isEmpty()) {
            WikiModuleActivity.access$1100(activity, WikiModuleActivity.access$1000());
            return;
        }
        WikiModuleActivity.access$900(activity, WikiModuleActivity.access$800());
        // The stored list is the full set the search filter always starts from.
        WikiModuleActivity.access$102(activity, modules);
        ListViewDataAdapter<WikiMoudleDetailRes> adapter = new ListViewDataAdapter<WikiMoudleDetailRes>(new WikiModuleActivityClosure1x1(this));
        // The adapter is stored on the activity so the text listener can refresh it with filtered
        // rows.
        WikiModuleActivity.access$202(activity, adapter);
        // The adapter gets a new list object, separate from the stored full list.
        adapter.refreshDataList(new ArrayList<WikiMoudleDetailRes>(modules));
        ListView listView = WikiModuleActivity.access$400(activity);
        // ListView shows this empty view whenever the adapter has no rows, for example when the
        // filter matches nothing.
        listView.setEmptyView(WikiModuleActivity.access$300(activity));
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new WikiModuleActivityClosure1x2(this));
        // The clear button only gets its click handler once data has loaded.
        WikiModuleActivity.access$700(activity).setOnClickListener(new WikiModuleActivityClosure1x3(this));
    }

    @Override
    public void onFail(String errcode, String errmsg) {
        WikiModuleActivity.access$1200(activity);
        View fail = WikiModuleActivity.access$1500(activity, WikiModuleActivity.access$1400());
        // No retry click is attached if no fail view is returned.
        if (fail != null) {
            fail.setOnClickListener(new WikiModuleActivityClosure1x4(this));
        }
        Toast.makeText(activity, errmsg, Toast.LENGTH_SHORT).show();
    }
}
