package com.wellebex.menu.v1.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.core.listener.OnClickEffectiveListener;

/**
 * 意见反馈
 */
public class FeedbackActivity extends WellebexBaseActivity {
    @InjectView
    private View feedbackSubBtn;
    @InjectView
    private EditText feedbackContentEdt, feedbackPhoneEdt;
    @InjectView
    private Toolbar wellebexToolBar;

    // registers the native method bodies
    static {
        fixHelper.fixfunc(new int[]{3676, 3677, 3678});
    }

    static View access$000(FeedbackActivity activity) {
        return activity.feedbackSubBtn;
    }

    static EditText access$100(FeedbackActivity activity) {
        return activity.feedbackContentEdt;
    }

    static EditText access$200(FeedbackActivity activity) {
        return activity.feedbackPhoneEdt;
    }

    static void access$300(FeedbackActivity activity, String content, String phone) {
        activity.submitFeedContent(content, phone);
    }

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    private native void submitFeedContent(String content, String phone);

    OnClickEffectiveListener viewOnClickListener = new OnClickEffectiveListener() {
        static {
            fixHelper.fixfunc(new int[]{1963, 1});
        }

        @Override
        public native void onClickEffective(View v);
    };

}
