/*
 * Provides the system-message list page on top of MessageBaseFragment, which already loads, pages
 * and refreshes the rows. Its two overrides feed that base. Each row holder it creates renders
 * content in a WebView driven by one web client, built lazily from mParent. Its item listener
 * expands a tapped row. The static access methods return the inherited adapter or parent activity
 * to callers in this package.
 */
package com.wellebex.message.v1.fragment;

import com.wellebex.message.v1.viewholder.NotificationSysMsgViewHolder;
import android.webkit.WebViewClient;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.core.adapter.PagedListViewDataAdapter;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.message.v1.fragment.base.MessageBaseFragment;
import com.wellebex.message.v1.web.MessageAdvertWebClient;

import java.util.Map;

public class MessageSysFragment extends MessageBaseFragment {
    /**
     * Created on first use and then reused, so all row holders made by this fragment share one
     * client instance.
     */
    private WebViewClient webViewClient;

    static {
        fixHelper.fixfunc(new int[]{10602, 10603});
    }

    static PagedListViewDataAdapter access$000(MessageSysFragment fragment) {
        return fragment.mAdapter;
    }

    static PagedListViewDataAdapter access$100(MessageSysFragment fragment) {
        return fragment.mAdapter;
    }

    static WellebexBaseActivity access$1000(MessageSysFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$1100(MessageSysFragment fragment) {
        return fragment.mParent;
    }

    static PagedListViewDataAdapter access$200(MessageSysFragment fragment) {
        return fragment.mAdapter;
    }

    static WellebexBaseActivity access$300(MessageSysFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$400(MessageSysFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$500(MessageSysFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$600(MessageSysFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$700(MessageSysFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$800(MessageSysFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$900(MessageSysFragment fragment) {
        return fragment.mParent;
    }

    /**
     * mParent must be set by the first call, because the client is built from it at that moment.
     * Later calls return the cached client even if mParent has changed since.
     */
    private WebViewClient getWebViewClient() {
        if (webViewClient == null) {
            webViewClient = new MessageAdvertWebClient(mParent);
        }
        return webViewClient;
    }

    @Override
    public ViewHolderBase<Map<String, Object>> getNotificationViewHolder() {
        // A new holder is returned on every call, since the base adapter's creator asks for one
        // per row.
        return new NotificationSysMsgViewHolder(getWebViewClient());
    }

    @Override
    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return new MessageSysFragmentClosure(this);
    }
}
