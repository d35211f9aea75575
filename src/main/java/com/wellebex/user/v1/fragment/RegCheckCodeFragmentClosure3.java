/*
 * Click handler for a hotline row; it opens the dialer with the number stored in the row's tag,
 * which RegCheckCodeFragmentClosure4x1.showData sets.
 */
package com.wellebex.user.v1.fragment;

import android.view.View;

import com.ali.fixHelper;
import android.content.Intent;
import android.net.Uri;

class RegCheckCodeFragmentClosure3 implements View.OnClickListener {
    final RegCheckCodeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{3587, 1});
    }

    RegCheckCodeFragmentClosure3(RegCheckCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // 拨打该行的热线
        fragment.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + v.getTag())));
    }
}
