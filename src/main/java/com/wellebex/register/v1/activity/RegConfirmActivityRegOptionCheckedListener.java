/*
 * Records each radio choice into the activity's option map.
 */
package com.wellebex.register.v1.activity;

import android.widget.RadioGroup;

import android.view.View;
import com.ali.fixHelper;

class RegConfirmActivityRegOptionCheckedListener implements RadioGroup.OnCheckedChangeListener {
   final RegConfirmActivityRegOptionListListener this$1;

   RegConfirmActivityRegOptionCheckedListener(RegConfirmActivityRegOptionListListener this$1) {
      this.this$1 = this$1;
   }

   static {
      fixHelper.fixfunc(new int[]{5863, 1});
   }

   @Override
   public void onCheckedChanged(RadioGroup group, int checkedId) {
      // The group's tag holds the option code and the button's tag holds the value, so a later
      // choice in the same group overwrites the earlier entry.
      View button = group.findViewById(checkedId);
      if (button != null) {
         RegConfirmActivity.access$2300(this$1.this$0).put((String) group.getTag(), (String) button.getTag());
      }
   }
}
