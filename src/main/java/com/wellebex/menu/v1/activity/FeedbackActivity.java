/*
 * Collects user feedback. The submit button starts disabled, and FeedbackActivityClosure enables
 * it while the content field is non-blank. On click, the content and the optional phone number are
 * validated. submitFeedContent then shows a progress dialog and sends both, and
 * FeedbackActivityClosure3 hides the dialog and finishes the activity on success.
 */
package com.wellebex.menu.v1.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.R;
import com.wellebex.core.util.Handler_Prompt;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.netbus.v1.request.SystemRequestManager;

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

    /**
     * Static accessors for the closure classes and the click listener.
     */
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
    protected int getLayoutId() {
        return R.layout.menu_feedback_activity;
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(R.string.menu_feedback_title);
        // 填写内容后才可提交; 已登录时预填手机号
        feedbackSubBtn.setEnabled(false);
        feedbackContentEdt.addTextChangedListener(new FeedbackActivityClosure(this));
        if (WellebexUserManager.isUserRealLogined()) {
            // The phone number is prefilled only for a real login; otherwise the field starts
            // empty.
            feedbackPhoneEdt.setText(WellebexUserManager.getInstance().getPhoneNo());
        }
        feedbackSubBtn.setOnClickListener(viewOnClickListener);
    }

    private void submitFeedContent(String content, String phone) {
        showProgressDialog();
        SystemRequestManager.submitFeedbackRes(this, content, phone, new FeedbackActivityClosure3(this));
    }

    OnClickEffectiveListener viewOnClickListener = new OnClickEffectiveListener() {
        static {
            fixHelper.fixfunc(new int[]{1963, 1});
        }

        @Override
        public void onClickEffective(View v) {
            // Both fields are trimmed before they are checked and sent.
            String content = access$100(FeedbackActivity.this).getText().toString().trim();
            String phone = access$200(FeedbackActivity.this).getText().toString().trim();
            // The content must have at least 5 characters after trimming, even though the button
            // is enabled by any non-blank text.
            if (content.length() < 5) {
                Handler_Prompt.showToast(R.string.menu_feedback_too_short);
            } else if (phone.length() > 0 && !phone.matches("1\\d{10}|0\\d{2,3}-?\\d{7,8}")) {
                Handler_Prompt.showToast(R.string.menu_feedback_phone_error);
            } else {
                access$300(FeedbackActivity.this, content, phone);
            }
        }
    };

}
