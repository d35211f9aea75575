package com.wellebex.security.v1.activity;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.ali.fixHelper;

class ToolbarMenuClickListener
    implements Toolbar.OnMenuItemClickListener
{

    final SecuritySecretSetActivity activity;

    static {
        fixHelper.fixfunc(new int[]{3381, 1});
    }

    ToolbarMenuClickListener(SecuritySecretSetActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public native boolean onMenuItemClick(MenuItem item);
}
