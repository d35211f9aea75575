/*
 * Lets the user choose security questions, type answers and save them. initLayout fixes the row
 * count and requests the selectable questions; SecretQuestionsRequestListener stores them, and
 * doSuccessEvent builds one row per required question. Tapping a row's question opens a pick
 * dialog, and setQuestion records the chosen question id for that row; a result from another
 * screen can do the same for the last tapped row. ToolbarMenuClickListener checks the rows when
 * save is tapped, then calls setSecretQuestion, and the two set listeners switch the questions on
 * and close the screen.
 */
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
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.widget.TextView;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.netbus.v1.request.UserCenterRequestManager;
import java.util.ArrayList;

/**
 * 管理密保界面
 */
public class SecuritySecretSetActivity extends WellebexBaseActivity implements IUserStatusListener{

    /**
     * Number of question rows, read from resources in initLayout and never below 3. It is also the
     * fewest selectable questions the server must return.
     */
    private int minSecretNum;
    
    /**
     * Questions offered by the server, stored only when there are at least minSecretNum of them.
     * The pick dialog lists them in this order, so a dialog position is an index into this list.
     */
    private List<SecurityQuestionRes> secretQuestions;

    /**
     * Chosen question id per row, null for a row not yet picked. The whole list is null until the
     * rows are built, which the save handler treats as nothing to save.
     */
    private List<String> questionList;

    /**
     * Answer fields parallel to questionList: entry i belongs to row i.
     */
    private List<CustomEditText> answerEditTextList;

    @InjectView
    private View wellebexWholeView; // 注入的是页面框架的整体视图(同名id), 不是ScrollView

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
    protected int getLayoutId() {
        return R.layout.security_secret_set_activity;
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(R.string.security_set);
        // ToolbarMenuClickListener runs its save checks for any clicked item without reading the
        // item id.
        wellebexToolBar.getMenu().add(0, R.id.wellebexToolBarRight, 0, R.string.user_info_save).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        wellebexToolBar.setOnMenuItemClickListener(new ToolbarMenuClickListener(this));
        // Read before the question request so the listener can compare the list size against it.
        minSecretNum = getMinSecretNum();
        WellebexUserManager.getInstance().register(this);
        getSecretQuestions();
    }
    
    @Override
    protected void onDestroy() {
        WellebexUserManager.getInstance().unRegister(this);
        super.onDestroy();
    }
    
    private void getSecretQuestions() {
        startProgress();
        // SecretQuestionsRequestListener ends this progress on both outcomes; on failure its fail
        // view calls this method again.
        UserCenterRequestManager.getSecurityQuestionRes(this, "103", SecurityQuestionRes.class, new SecretQuestionsRequestListener(this));
    }

    private void setSecretQuestion(String answer1, String answer2, String answer3, String question1, String question2, String question3) {
        showProgressDialog();
        // The two arrays are parallel: index i of each comes from row i.
        UserCenterRequestManager.setSecretQuestionRes(this, new String[]{question1, question2, question3}, new String[]{answer1, answer2, answer3},
                new SecretSetRequestListener(this));
    }

    private void doSuccessEvent() {
        // 每行: 问题(点击选择)与答案
        questionList = new ArrayList<String>();
        // Both lists are recreated and the container cleared, so a second call replaces the
        // earlier rows and drops earlier picks and answers.
        answerEditTextList = new ArrayList<CustomEditText>();
        securitySecretLLContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < minSecretNum; i++) {
            // Inflated with the container as parent but not attached, so addView below attaches it
            // exactly once.
            View row = inflater.inflate(R.layout.security_secret_item, securitySecretLLContainer, false);
            row.findViewById(R.id.securityItemTvQuestion).setOnClickListener(new QuestionItemClickListener(i));
            // A null slot marks the row as unpicked, which the save check rejects.
            questionList.add(null);
            answerEditTextList.add((CustomEditText) row.findViewById(R.id.securityItemEtAnswer));
            securitySecretLLContainer.addView(row);
        }
    }

    /** 第position行选定第index个问题 */
    void setQuestion(int position, int index) {
        // For row 1 and index 4 the row stores the id of the fifth question and shows its text.
        // doSuccessEvent must have run so the row view and the list slot exist.
        SecurityQuestionRes question = secretQuestions.get(index);
        questionList.set(position, question.getQuestionId());
        ((TextView) securitySecretLLContainer.getChildAt(position).findViewById(R.id.securityItemTvQuestion)).setText(question.getQuestion());
    }
    
    /**
     * Click handler for one row; it keeps its row number so the dialog choice goes to that row.
     */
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
        public void onClickEffective(View v) {
            // Recorded for onActivityResult, which applies a question index returned by another
            // screen to the last tapped row.
            clickPosition = currentPos;
            // Texts are listed in list order, so the dialog's which value is an index into
            // secretQuestions.
            String[] items = new String[secretQuestions.size()];
            for (int i = 0; i < items.length; i++) {
                items[i] = secretQuestions.get(i).getQuestion();
            }
            new AlertDialog.Builder(SecuritySecretSetActivity.this).setTitle(R.string.security_pick)
                    .setItems(items, (dialog, which) -> setQuestion(currentPos, which)).show();
        }

    }

    private int getMinSecretNum(){
        // Falls back to 3 when the resource lookup throws and raises smaller configured values to
        // 3, because saving always sends exactly three questions and answers.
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

    /**
     * -1 means no row has been tapped yet, which keeps onActivityResult from applying a result.
     */
    private int clickPosition = -1;

    @Override
    public void onUserLogin() {
        // 本页只在已登录时打开: 无需处理
    }

    @Override
    public void onUserLogout() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 其他页面选定的问题(序号 questionIndex)
        if (resultCode == RESULT_OK && data != null && clickPosition >= 0 && data.getIntExtra("questionIndex", -1) >= 0) {
            // Reached only with RESULT_OK, a non-null intent, a tapped row and a questionIndex of
            // at least 0; a missing extra reads as -1 and is ignored.
            setQuestion(clickPosition, data.getIntExtra("questionIndex", -1));
        }
    }

}
