/*
 * Shows a themed dialog that lists one doctor's schedule slots for a date and reports the chosen
 * slot back. The constructor stores the schedule and clinic details. onCreate turns the slot list
 * into one text row per entry and sizes the ListView. DocSchDialogClosure records the slot the
 * user taps through the static accessors. The right button then hands every stored detail plus
 * that slot to the OnSelectDocSchListener before dismissing, so setOrderBtnClickListener must be
 * called before that button is pressed.
 */
package com.wellebex.doctor.v1.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.netbus.v1.response.schedule.SourceListRes;

import java.util.List;

public class DocSchDialog extends AlertDialog implements View.OnClickListener {

	// 弹出框中的ListView
	private ListView docDialogListView; 
	
	// 弹出框确定按钮回调接口
	private OnSelectDocSchListener orderBtnClickListener;

	/**
	 * Row positions in the ListView index straight into this list, so its order must stay the same
	 * after onCreate builds the rows.
	 */
	private List<SourceListRes> docSectionList;

	/**
	 * These schedule and clinic details are not read by the dialog itself; they are passed
	 * unchanged to the listener on confirm.
	 */
	private int regType;
	private String docSchDate;
	private Double regFee;
	private String clinicName;
	private String clinicArea;
	private String waitArea;
	private long schId;
	private String hosDistName;
	private String hosDistAddr;
	private String clinicRoom;
	private String primeCost;
	private String cost;
	private String hosDiscount;
	/**
	 * Holds the last tapped slot that still had places left. It stays null until such a tap, and
	 * that null is what the right button passes if no slot was picked.
	 */
	private SourceListRes selectedDocPlan;

	static {
		fixHelper.fixfunc(new int[]{5748, 5749, 5750, 5751});
	}

	/**
	 * Static accessors that let DocSchDialogClosure reach the private fields. access$002 is the
	 * only one that writes: it stores the tapped slot and returns it.
	 */
	static SourceListRes access$000(DocSchDialog dialog) {
		return dialog.selectedDocPlan;
	}

	static SourceListRes access$002(DocSchDialog dialog, SourceListRes selectedDocPlan) {
		dialog.selectedDocPlan = selectedDocPlan;
		return selectedDocPlan;
	}

	static List access$100(DocSchDialog dialog) {
		return dialog.docSectionList;
	}

	static String access$1000(DocSchDialog dialog) {
		return dialog.hosDistName;
	}

	static String access$1100(DocSchDialog dialog) {
		return dialog.hosDistAddr;
	}

	static String access$1200(DocSchDialog dialog) {
		return dialog.clinicRoom;
	}

	static String access$1300(DocSchDialog dialog) {
		return dialog.primeCost;
	}

	static String access$1400(DocSchDialog dialog) {
		return dialog.cost;
	}

	static String access$1500(DocSchDialog dialog) {
		return dialog.hosDiscount;
	}

	static OnSelectDocSchListener access$200(DocSchDialog dialog) {
		return dialog.orderBtnClickListener;
	}

	static int access$300(DocSchDialog dialog) {
		return dialog.regType;
	}

	static String access$400(DocSchDialog dialog) {
		return dialog.docSchDate;
	}

	static Double access$500(DocSchDialog dialog) {
		return dialog.regFee;
	}

	static String access$600(DocSchDialog dialog) {
		return dialog.clinicName;
	}

	static String access$700(DocSchDialog dialog) {
		return dialog.clinicArea;
	}

	static String access$800(DocSchDialog dialog) {
		return dialog.waitArea;
	}

	static long access$900(DocSchDialog dialog) {
		return dialog.schId;
	}

	public DocSchDialog(Context context,int regType,String docSchDate,Double regFee,String clinicName,
			String clinicArea,String waitArea,long schId,String hosDistName,String hosDistAddr,
			String clinicRoom,String primeCost,String cost,String hosDiscount,List<SourceListRes> docSectionList) {
		// Applies the WellebexStyleAlertDialog theme. The slot list is only stored here; its rows
		// are built later in onCreate.
		super(context,R.style.WellebexStyleAlertDialog);
		this.regType = regType;
		this.docSchDate = docSchDate;
		this.regFee =regFee;
		this.clinicArea = clinicArea;
		this.clinicName = clinicName;
		this.waitArea = waitArea;
		this.schId = schId;
		this.hosDistName = hosDistName;
		this.hosDistAddr = hosDistAddr;
		this.clinicRoom = clinicRoom;
		this.primeCost = primeCost;
		this.cost = cost;
		this.hosDiscount = hosDiscount;
		this.docSectionList = docSectionList;
	}

	public void setOrderBtnClickListener(OnSelectDocSchListener orderBtnClickListener){
		this.orderBtnClickListener = orderBtnClickListener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout must be set before findViewById, or no views would be found.
		setContentView(R.layout.e_doc_dialog);
		docDialogListView = (ListView) findViewById(R.id.docDialogListView);
		// Tap handling, including which slot counts as selected, lives in DocSchDialogClosure.
		docDialogListView.setOnItemClickListener(new DocSchDialogClosure(this));
		CharSequence[] liList = parseDocSectionList(docSectionList);
		// Each row inflates e_doc_dialog_item and puts its label into docSchListViewItemTextView.
		docDialogListView.setAdapter(new ArrayAdapter<Object>(this.getContext(),R.layout.e_doc_dialog_item,R.id.docSchListViewItemTextView, liList));
		ViewGroup.LayoutParams layoutParams = docDialogListView.getLayoutParams();
		// Sets the list's height from the entry count instead of leaving it to the layout.
		layoutParams.height = getListViewHeight();
		docDialogListView.setLayoutParams(layoutParams);
		findViewById(R.id.docSchLeftBtn).setOnClickListener(this);
		findViewById(R.id.docSchRightBtn).setOnClickListener(this);
	}

	/**
	 * Builds one label per slot at the same index. A slot with source reads as the first five
	 * characters of its schTime, then the booked count, then the remaining count; with count 20
	 * and bookCount 5 the tail is "/ 约 5 / 余 15". A slot without source gets the full label
	 * instead. substring throws if schTime has fewer than five characters.
	 */
	private CharSequence[] parseDocSectionList(List<SourceListRes> docSectionList){
		CharSequence[] result = new CharSequence[docSectionList.size()];
		for (int i=0;i<docSectionList.size();i++){
			SourceListRes sourceListRes = docSectionList.get(i);
			if (sourceListRes.isHasSource()){
				StringBuffer stringBuffer = new StringBuffer();
				stringBuffer.append(sourceListRes.getSchTime().substring(0,5)).append(" / 约 ");
				stringBuffer.append(sourceListRes.getBookCount()).append(" / 余 ");
				stringBuffer.append(sourceListRes.getCount()-sourceListRes.getBookCount());
				result[i] = stringBuffer.toString();
			}
			else{
				result[i] = "预约已满";
			}
		}
		return result;
	}

	//根据项目绝对高度计算
    private int getListViewHeight(){
		// The height is wellebex_3x plus, for each entry, wellebex_90x and 3 more; with 4 entries
		// that is 3x + 4 × 90x + 12.
		int absoluteHeight = com.wellebex.core.util.Handler_Res.getValue(R.dimen.wellebex_3x) + com.wellebex.core.util.Handler_Res.getValue(R.dimen.wellebex_90x) * docSectionList.size() + 3 * this.docSectionList.size();
		return absoluteHeight;
	}

	/**
	 * Receives every stored schedule detail plus the chosen slot when the right button is pressed.
	 */
	public interface OnSelectDocSchListener{
		void onSelect(int regType,String docSchDate,Double regFee,String clinicName,String clinicArea,String waitArea,long schId,String hosDistName,String hosDistAddr, String clinicRoom,String primeCost,String cost, String hosDiscount,SourceListRes sourceListRes);		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
		// The right button confirms: the listener is called before dismiss, with selectedDocPlan
		// as last set by a tap.
		case R.id.docSchRightBtn:
			this.orderBtnClickListener.onSelect(regType, docSchDate, regFee, clinicName, clinicArea, waitArea, schId, hosDistName, hosDistAddr, clinicRoom, primeCost, cost, hosDiscount, selectedDocPlan);
			this.dismiss();
			break;
		// The left button only closes the dialog; nothing is reported.
		case R.id.docSchLeftBtn:
			this.dismiss();
			break;
		}
	}

}
