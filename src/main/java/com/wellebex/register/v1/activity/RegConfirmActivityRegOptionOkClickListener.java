/*
 * Checks that every option group has a choice before closing the option dialog and moving to the
 * verification step.
 */
package com.wellebex.register.v1.activity;

import android.view.View;

import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;
import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.core.listener.OnClickEffectiveListener;

class RegConfirmActivityRegOptionOkClickListener extends OnClickEffectiveListener {
   final RegConfirmActivityRegOptionListListener this$1;

   RegConfirmActivityRegOptionOkClickListener(RegConfirmActivityRegOptionListListener this$1) {
      this.this$1 = this$1;
   }

   static {
      fixHelper.fixfunc(new int[]{5904, 1});
   }

   @Override
   public void onClickEffective(View view) {
      // 每组都须选择
      ViewGroup container = (ViewGroup) RegConfirmActivity.access$2400(this$1.this$0).getCustomView().findViewById(R.id.regOptionContainer);
      // Groups sit at the odd child positions. With two options the children are title 0, group 1,
      // title 2, group 3, so groups 1 and 3 are checked.
      for (int i = 1; i < container.getChildCount(); i += 2) {
         if (((RadioGroup) container.getChildAt(i)).getCheckedRadioButtonId() == -1) {
            // The toast names the unchecked group's title, taken from the child just before it.
            Toast.makeText(this$1.this$0, this$1.this$0.getString(R.string.reg_option_empty, ((TextView) container.getChildAt(i - 1)).getText()),
                  Toast.LENGTH_SHORT).show();
            return;
         }
      }
      // Dismissal comes before going on, and the dismiss listener sets the stored dialog reference
      // back to null.
      RegConfirmActivity.access$2400(this$1.this$0).dismiss();
      RegConfirmActivity.access$1500(this$1.this$0);
   }
}
