/*
 * Turns the option list for the schedule into a dialog with one titled radio group per option.
 * When there are no options it goes straight to SMS check. The dialog's children alternate title
 * and group, an order the OK listener depends on, and choices flow into the activity's regOptions
 * through the checked listener.
 */
package com.wellebex.register.v1.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;
import com.ali.fixHelper;
import com.wellebex.ui.materialdialogs.MaterialDialog;
import com.wellebex.R;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.register.RegisterOptionListRes;

import java.util.List;

class RegConfirmActivityRegOptionListListener implements IHttpRequestListener<RegisterOptionListRes> {
   final RegConfirmActivity this$0;

   RegConfirmActivityRegOptionListListener(RegConfirmActivity this$0) {
      this.this$0 = this$0;
   }

   static {
      fixHelper.fixfunc(new int[]{2896, 2897, 2898});
   }

   @Override
   public void onSuccess(RegisterOptionListRes result, List<RegisterOptionListRes> resultList, String msg) {
      this$0.hideProgressDialog();
      // Cleared before building, so choices from an earlier dialog are never sent with this one.
      RegConfirmActivity.access$2300(this$0).clear();
      // Prefers the list, wraps a lone result as a one-item list, and treats both missing as
      // empty.
      List<RegisterOptionListRes> options = resultList != null ? resultList
            : result == null ? java.util.Collections.<RegisterOptionListRes>emptyList() : java.util.Collections.singletonList(result);
      // No options means nothing to choose, so it moves on to the SMS or direct registration step.
      if (options.isEmpty()) {// 无需选择：下一步
         RegConfirmActivity.access$1500(this$0);
         return;
      }
      // 每个选项一组单选
      View view = LayoutInflater.from(this$0).inflate(R.layout.reg_option_dialog, null);
      LinearLayout container = (LinearLayout) view.findViewById(R.id.regOptionContainer);
      for (RegisterOptionListRes option : options) {
         TextView title = new TextView(this$0);
         title.setText(option.getOptionName());
         // Each option adds exactly two children, title then group, which the OK listener walks in
         // pairs.
         container.addView(title);
         RadioGroup group = new RadioGroup(this$0);
         group.setOrientation(LinearLayout.HORIZONTAL);
         // The group's tag carries the option code that becomes the key in regOptions.
         group.setTag(option.getOptionCode());
         for (RegisterOptionListRes.OptionItem item : option.getItems()) {
            RadioButton button = new RadioButton(this$0);
            // Each button needs a distinct id so the RadioGroup can track which one is checked.
            button.setId(View.generateViewId());
            button.setText(item.getText());
            button.setTag(item.getValue());
            group.addView(button);
         }
         group.setOnCheckedChangeListener(new RegConfirmActivityRegOptionCheckedListener(this));
         container.addView(group);
      }
      view.findViewById(R.id.regOptionBtnOk).setOnClickListener(new RegConfirmActivityRegOptionOkClickListener(this));
      view.findViewById(R.id.regOptionBtnCancel).setOnClickListener(new RegConfirmActivityRegOptionCancelClickListener(this));
      MaterialDialog dialog = new MaterialDialog.Builder(this$0).title(R.string.reg_option_title).customView(view, false).show();
      dialog.setOnDismissListener(new RegConfirmActivityRegOptionDialogDismissListener(this));
      // Stored after the dismiss listener is attached, so the OK and cancel listeners can reach
      // the dialog while it is open.
      RegConfirmActivity.access$2402(this$0, dialog);
   }

   @Override
   public void onFail(String errorCode, String errorMsg) {
      // The progress dialog opened by checkPatientSelectOption is hidden here too, so failure does
      // not leave it showing.
      this$0.hideProgressDialog();
      Toast.makeText(this$0, errorMsg, Toast.LENGTH_SHORT).show();
   }
}
