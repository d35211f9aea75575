/*
 * Two widget checks: the CustomNoticeView on the pay-success screen, and a three-level
 * MultiWheelDialog fed from a ListControl tree. The notice test reads each text through shown(),
 * which measures the view and takes the text of its Layout. The wheel test builds a
 * province/city/county tree, opens the dialog on three given names, and turns the wheels.
 * Confirmed selections come back through the listener into single-element arrays the test then
 * asserts on.
 */
package com.wellebex.web;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.R;
import com.wellebex.bridge.wigdet.multiWheelDialog.MultiWheelDialog;
import com.wellebex.bridge.wigdet.multiWheelDialog.adapter.MultiWheelAdapter;
import com.wellebex.bridge.wigdet.multiWheelDialog.adapter.base.MultiWheelBaseAdapter;
import com.wellebex.bridge.wigdet.multiWheelDialog.entity.ListControl;
import com.wellebex.bridge.wigdet.multiWheelDialog.listener.IWheelDialogSelectListener;
import com.wellebex.bridge.wigdet.notice.CustomNoticeView;
import com.wellebex.selfpay.v1.activity.SelfpayPaySuccessActivity;
import com.wellebex.test.AppTestBase;
import com.wellebex.ui.wheel.AbstractWheel;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The notice box on a real screen and the linked wheel picker. */
public class WidgetTest extends AppTestBase {

    @Test
    public void paySuccessScreenFillsItsNoticeBox() {
        // The notice box is filled when the screen starts with these order extras.
        SelfpayPaySuccessActivity a = Robolectric.buildActivity(SelfpayPaySuccessActivity.class,
                new Intent().putExtra("orderId", 88L).putExtra("selfCost", 12.5d)).setup().get();
        CustomNoticeView notice = (CustomNoticeView) view(a, "wellebexNoticeView");
        assertEquals("缴费成功，请凭缴费二维码取药或检查", shown(notice, R.id.noticeTvContent));
        // With no title set, the title view is hidden.
        assertEquals(View.GONE, notice.findViewById(R.id.noticeTvTitle).getVisibility());
        // The "html" type renders the markup, so the drawn content is the plain 请按时就诊. Giving a
        // title makes the title view visible.
        notice.setContent("温馨提示", "<b>请按时</b>就诊", "html");
        assertEquals(View.VISIBLE, notice.findViewById(R.id.noticeTvTitle).getVisibility());
        assertEquals("温馨提示", shown(notice, R.id.noticeTvTitle));
        assertEquals("请按时就诊", shown(notice, R.id.noticeTvContent));
    }

    /** The text a TextView draws (CustomTextView.getText() answers only masked phone/id content). */
    private static String shown(View parent, int id) {
        TextView t = (TextView) parent.findViewById(id);
        // A TextView has no Layout until it is measured. Measuring at most 1080 px wide builds
        // one, so getLayout is not null.
        t.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.UNSPECIFIED);
        return t.getLayout().getText().toString();
    }

    private static ListControl node(String code, String name, ListControl... children) {
        // Leaves get null children rather than an empty list; for example, node("110101", "东城区")
        // has no children list at all.
        return new ListControl(code, name, children.length == 0 ? null : Arrays.asList(children));
    }

    @Test
    public void linkedWheelsFollowTheUpperPickAndReturnIt() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<ListControl> provinces = Arrays.asList(
                node("11", "北京市", node("1101", "北京市", node("110101", "东城区"), node("110102", "西城区"))),
                node("63", "青海省", node("6301", "西宁市", node("630121", "大通县"), node("630122", "湟中县")),
                        node("6302", "海东市", node("630202", "乐都区"))));
        // Single-element arrays let the anonymous listener store results that the test reads
        // afterwards.
        final String[][] picked = new String[1][];
        final String[] text = new String[1];
        List<MultiWheelBaseAdapter<ListControl>> adapters = new ArrayList<>();
        // Each wheel gets its own adapter, and only the top one gets data. The dialog fills the
        // lower adapters from the children of the picks above.
        for (int i = 0; i < 3; i++) adapters.add(new MultiWheelAdapter(host));
        adapters.get(0).setDataList(provinces);
        MultiWheelDialog<ListControl> dialog = new MultiWheelDialog<>(host, new String[]{"青海省", "西宁市", "湟中县"},
                new IWheelDialogSelectListener() {
                    public void onConfirmed(String t, String[] selectData) { picked[0] = selectData; text[0] = t; }
                }, 3, "area");
        dialog.setAdapterList(adapters);
        dialog.setTitleList(Arrays.asList("省", "市", "区县"));
        dialog.show();

        // opened on the given values, the lower wheels showing the children of the upper picks
        LinearLayout wheels = (LinearLayout) dialog.findViewById(R.id.wheelsContainer);
        assertEquals(3, wheels.getChildCount());
        // The city wheel lists 青海省's two cities, and the county wheel starts on the given 湟中县.
        assertEquals(2, adapters.get(1).getItemsCount());
        assertEquals("湟中县", adapters.get(2).getDataList().get(((AbstractWheel) wheels.getChildAt(2)).getCurrentItem()).getName());
        assertEquals(3, ((LinearLayout) dialog.findViewById(R.id.titlesContainer)).getChildCount());

        // the user turns the city wheel to 海东市: the county wheel now lists its counties
        ((AbstractWheel) wheels.getChildAt(1)).setCurrentItem(1);
        // Moving the city wheel to index 1 (海东市) refills the county wheel with its single county.
        assertEquals(1, adapters.get(2).getItemsCount());
        dialog.findViewById(R.id.dialogOK).performClick();
        // Confirming passes the picked names both as an array and joined with spaces, then closes
        // the dialog.
        assertArrayEquals(new String[]{"青海省", "海东市", "乐都区"}, picked[0]);
        assertEquals("青海省 海东市 乐都区", text[0]);
        assertFalse(dialog.isShowing());

        // the province wheel back to 北京市: both lower wheels follow; cancel returns nothing
        picked[0] = null;
        dialog.show();
        wheels = (LinearLayout) dialog.findViewById(R.id.wheelsContainer);
        ((AbstractWheel) wheels.getChildAt(0)).setCurrentItem(0);
        assertEquals("北京市", adapters.get(1).getDataList().get(0).getName());
        // Province 0 (北京市) has one city whose two districts now fill the county wheel.
        assertEquals(2, adapters.get(2).getItemsCount());
        dialog.findViewById(R.id.dialogCancel).performClick();
        // Cancel closes the dialog without calling onConfirmed.
        assertNull(picked[0]);
        assertTrue(!dialog.isShowing());
    }
}
