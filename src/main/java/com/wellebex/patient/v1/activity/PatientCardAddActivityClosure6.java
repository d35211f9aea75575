/*
 * Confirm handler for the card-number wheel. It remembers the selected values for the next dialog
 * and copies the chosen number into the input only when it matches one of the type's cached
 * numbers.
 */
package com.wellebex.patient.v1.activity;

import com.ali.fixHelper;
import com.wellebex.bridge.wigdet.multiWheelDialog.listener.IWheelDialogSelectListener;
import com.wellebex.netbus.v1.response.patient.PatientCardAddRes;
import com.wellebex.ui.edittext.CustomEditText;

import java.util.List;

class PatientCardAddActivityClosure6 implements IWheelDialogSelectListener {
   final PatientCardAddActivity activity;
   /**
    * The cached list for the type at the time the dialog opened; it is raw-typed, so each element
    * is cast to PatientCardAddRes.
    */
   final List cardNoList;

   // Binds the hot-patched native method bodies.
   static {
      fixHelper.fixfunc(new int[]{9589, 1});
   }

   PatientCardAddActivityClosure6(PatientCardAddActivity activity, List cardNoList) {
      this.activity = activity;
      this.cardNoList = cardNoList;
   }

   public void onConfirmed(String selectedText, String[] selectedValues) {
      // Saved even when no match is found, and it may be null.
      PatientCardAddActivity.access$2902(activity, selectedValues);
      // The first selected value wins; the display text is the fallback when no values arrive.
      String cardNo = selectedValues != null && selectedValues.length > 0 ? selectedValues[0] : selectedText;
      // 选中的须是本卡种的已有卡号
      for (Object card : cardNoList) {
         // The chosen value is trimmed but the cached number is not. So " 1234" matches a cached
         // "1234", while a cached number with outer spaces matches nothing.
         if (((PatientCardAddRes) card).getPatCardNo().equals(cardNo == null ? null : cardNo.trim())) {
            CustomEditText input = PatientCardAddActivity.access$2400(activity);
            input.setText(((PatientCardAddRes) card).getPatCardNo());
            // Puts the cursor after the inserted number.
            input.setSelection(input.getText().length());
         }
      }
   }
}
