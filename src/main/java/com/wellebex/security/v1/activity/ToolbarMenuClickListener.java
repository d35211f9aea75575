/*
 * Checks the set screen's rows when a toolbar item is tapped. If all rows pass, it hands the first
 * three answers and question ids to setSecretQuestion. It returns true every time, even when a
 * message stops the save.
 */
package com.wellebex.security.v1.activity;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.core.util.Handler_Prompt;
import com.wellebex.ui.edittext.CustomEditText;
import java.util.List;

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
    public boolean onMenuItemClick(MenuItem item) {
        List<String> questions = SecuritySecretSetActivity.access$1300(activity);
        List<CustomEditText> answers = SecuritySecretSetActivity.access$1200(activity);
        // Null until the questions have loaded and the rows were built, so tapping save early does
        // nothing.
        if (questions == null) {
            return true;
        }
        String[] a = new String[3];
        // Rows are checked in order, and the first failing row stops the save with one message,
        // tested in this order: unpicked, duplicate, empty answer.
        for (int i = 0; i < questions.size(); i++) {
            String answer = answers.get(i).getText().toString().trim();
            if (questions.get(i) == null) {
                Handler_Prompt.showToast(R.string.security_pick);
                return true;
            } else if (questions.indexOf(questions.get(i)) != i) {
                Handler_Prompt.showToast(R.string.security_same);
                return true;
            } else if (answer.length() == 0) {
                Handler_Prompt.showToast(R.string.security_answer_empty);
                return true;
            }
            // Answers after the third row are checked but not sent.
            if (i < 3) {
                a[i] = answer;
            }
        }
        // Indexes 0 to 2 exist because the row count, minSecretNum, is at least 3.
        SecuritySecretSetActivity.access$1400(activity, a[0], a[1], a[2], questions.get(0), questions.get(1), questions.get(2));
        return true;
    }
}
