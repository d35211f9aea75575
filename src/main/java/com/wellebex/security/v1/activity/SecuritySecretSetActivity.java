package com.wellebex.security.v1.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.response.user.SecurityQuestionRes;
import com.wellebex.ui.edittext.CustomEditText;

import java.util.List;

/**
 * 管理密保界面
 */
public class SecuritySecretSetActivity extends WellebexBaseActivity implements IUserStatusListener{

    private int minSecretNum;
    
    private List<SecurityQuestionRes> secretQuestions;

    private List<String> questionList;

    private List<CustomEditText> answerEditTextList;

    @InjectView
    private ScrollView wellebexWholeView;

    @InjectView
    private LinearLayout securitySecretLLContainer;
    
    @InjectView
    private Toolbar wellebexToolBar;

    // Registers the hot-fixed native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{1290, 1291, 1292, 1293, 1294, 1295, 1296, 1297, 1298});
    }

    // Accessors called by the native method bodies
    static void access$000(SecuritySecretSetActivity activity) {
        activity.endProgress();
    }

    static int access$100(SecuritySecretSetActivity activity) {
        return activity.minSecretNum;
    }

    static int access$1000() {
        return FAIL_VIEW;
    }

    static View access$1100(SecuritySecretSetActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static List access$1200(SecuritySecretSetActivity activity) {
        return activity.answerEditTextList;
    }

    static List access$1300(SecuritySecretSetActivity activity) {
        return activity.questionList;
    }

    static void access$1400(SecuritySecretSetActivity activity, String answer1, String answer2, String answer3,
            String question1, String question2, String question3) {
        activity.setSecretQuestion(answer1, answer2, answer3, question1, question2, question3);
    }

    static int access$1502(SecuritySecretSetActivity activity, int position) {
        activity.clickPosition = position;
        return position;
    }

    static List access$200(SecuritySecretSetActivity activity) {
        return activity.secretQuestions;
    }

    static List access$202(SecuritySecretSetActivity activity, List questions) {
        activity.secretQuestions = questions;
        return questions;
    }

    static void access$300(SecuritySecretSetActivity activity) {
        activity.doSuccessEvent();
    }

    static int access$400() {
        return SUCCESS_VIEW;
    }

    static View access$500(SecuritySecretSetActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static int access$600() {
        return EMPTY_VIEW;
    }

    static View access$700(SecuritySecretSetActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static void access$800(SecuritySecretSetActivity activity) {
        activity.endProgress();
    }

    static void access$900(SecuritySecretSetActivity activity) {
        activity.getSecretQuestions();
    }

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initLayout();
    
    @Override
    protected native void onDestroy();
    
    private native void getSecretQuestions();

    private native void setSecretQuestion(String answer1, String answer2, String answer3, String question1, String question2, String question3);

    private native void doSuccessEvent();
    
    private class QuestionItemClickListener extends OnClickEffectiveListener{

        private int currentPos;

        static {
            fixHelper.fixfunc(new int[]{391, 1});
        }
        
        public QuestionItemClickListener(int curPos){
            super();
            this.currentPos = curPos;
        }

        @Override
        public native void onClickEffective(View v);

    }

    private int getMinSecretNum(){
        int num = 3;
        try {
            num = this.getResources().getInteger(R.integer.wellebex_security_min_secret_num);
            if(num < 3){
                num = 3;
            }
        } catch (Exception e) {
        }
        return num;
    }

    private int clickPosition = -1;

    @Override
    public native void onUserLogin();

    @Override
    public native void onUserLogout();

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

}
