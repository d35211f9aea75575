/*
 * Listener for one schedule entry's slot-list request, carrying that entry's details so the slot
 * dialog can be built when the response arrives. An empty or null list, or a failure, ends with a
 * toast. Otherwise a DocSchDialog is shown, wired to the object from access$500 when it implements
 * OnSelectDocSchListener. The flag set through access$802 is cleared on each of those endings and
 * when the dialog is dismissed.
 */
package com.wellebex.doctor.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.doctor.v1.dialog.DocSchDialog;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.schedule.SourceListRes;

import java.util.List;

class DocSchFragmentClosure3
  implements IHttpRequestListener<SourceListRes>
{
  final DocSchFragment fragment;
  final String regDate;
  final int forwardRegType;
  final String clinicName;
  final String clinicAddr;
  final String hosDistName;
  final String hosDistAddr;
  final String clinicRoom;
  final String primeCost;
  final String cost;
  final String hosDiscount;
  final Double regFee;
  final long schId;

  static
  {
    fixHelper.fixfunc(new int[]{8145, 8146, 8147});
  }

  /**
   * Argument order differs from field order: day type, date, fee, clinic name, clinic address,
   * schedule id, district name, district address, room, prime cost, cost, discount. Most are
   * Strings, so a swapped argument still compiles.
   */
  DocSchFragmentClosure3(DocSchFragment paramDocSchFragment, int paramInt, String paramString1, Double paramDouble, String paramString2, String paramString3, long schId, String paramString4, String paramString5, String paramString6, String paramString7, String paramString8, String paramString9)
  {
    this.fragment = paramDocSchFragment;
    this.forwardRegType = paramInt;
    this.regDate = paramString1;
    this.regFee = paramDouble;
    this.clinicName = paramString2;
    this.clinicAddr = paramString3;
    this.schId = schId;
    this.hosDistName = paramString4;
    this.hosDistAddr = paramString5;
    this.clinicRoom = paramString6;
    this.primeCost = paramString7;
    this.cost = paramString8;
    this.hosDiscount = paramString9;
  }

  @Override
  public void onSuccess(SourceListRes result, List<SourceListRes> results, String message)
  {
    if (results == null || results.isEmpty()) {
      DocSchFragment.access$802(fragment, false);
      com.wellebex.core.util.Handler_Prompt.showToast("暂无号源");
      return;
    }
    // 号源时段对话框：选中时段后交给所在的Activity（OnSelectDocSchListener）
    DocSchDialog dialog = new DocSchDialog(DocSchFragment.access$400(fragment), forwardRegType, regDate, regFee, clinicName, clinicAddr,
        clinicAddr, schId, hosDistName, hosDistAddr, clinicRoom, primeCost, cost, hosDiscount, results);
    // Without a matching object the dialog still shows but gets no order listener.
    if (DocSchFragment.access$500(fragment) instanceof DocSchDialog.OnSelectDocSchListener) {
      dialog.setOrderBtnClickListener((DocSchDialog.OnSelectDocSchListener) DocSchFragment.access$500(fragment));
    }
    dialog.setOnDismissListener(new DocSchFragmentClosure3x1(this));
    dialog.show();
  }

  @Override
  public void onFail(String errorNo, String message)
  {
    DocSchFragment.access$802(fragment, false);
    com.wellebex.core.util.Handler_Prompt.showToast(message);
  }
}
