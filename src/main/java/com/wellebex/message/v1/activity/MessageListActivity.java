/*
 * Hosts one message list fragment chosen at run time. The intent's fragmentClass extra names the
 * class, contactId is passed on as its argument, and title becomes the toolbar title.
 * MessageContactFragmentClosure2 supplies these extras, and without fragmentClass the activity
 * finishes at once.
 */
package com.wellebex.message.v1.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.wellebex.R;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;

public class MessageListActivity extends WellebexBaseActivity
{
    @InjectView
    private Toolbar wellebexToolBar;
    private FragmentManager fragmentManager;
    private String fragmentClass;
    private int contactId;

    // registers the native method bodies
    static
    {
        fixHelper.fixfunc(new int[]{8805, 8806, 8807, 8808});
    }

    private boolean getInitData() {
        Bundle extras = getIntent().getExtras();
        // Extras are read only after this check; a missing contactId reads as 0.
        if (extras == null || extras.getString("fragmentClass") == null) {
            return false;
        }
        fragmentClass = extras.getString("fragmentClass");
        contactId = extras.getInt("contactId");
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.message_activity_list;
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(getIntent().getStringExtra("title"));
        if (getInitData()) {
            initFragment(contactId, fragmentClass);
        } else {
            finish();
        }
    }

    private void initFragment(int contactId, String fragmentClass) {
        Bundle args = new Bundle();
        args.putInt("contactId", contactId);
        fragmentManager = getSupportFragmentManager();
        // Fragment.instantiate builds the class by name through its public no-argument constructor
        // and attaches args, which MessageHosFragment reads as contactId; replace swaps out any
        // fragment already in the container.
        fragmentManager.beginTransaction().replace(R.id.messageListContainer, Fragment.instantiate(this, fragmentClass, args)).commit();
    }
}
